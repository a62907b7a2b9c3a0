/*
 * Backs manual review of rebate_detail rows that are grouped into batches by total_no. It supplies
 * the distinct values for three filter lists and pages order rows and per-merchant sums within a
 * batch. It also moves pending rows that match a batch filter to approved. Amounts are stored as
 * whole numbers and divided by 100 in SQL for display.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.OrderDto;
import cn.com.cyroza.rebate.model.PageConditionCommonDto;
import cn.com.cyroza.rebate.model.RebateShopDto;
import cn.com.cyroza.rebate.model.SearchConditionDto;
import cn.com.cyroza.rebate.service.man.IRebateApproveService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 人工审核返利批次, total_no 为批次号
 */
public class RebateApproveServiceImpl extends BaseServiceImpl implements IRebateApproveService {

    public RebateApproveServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate);
    }

    public SearchConditionDto getSearchConditions() {
        SearchConditionDto conditions = new SearchConditionDto();
        conditions.setRebatePartys(distinct("rebate_party"));
        conditions.setTopCategorys(distinct("top_category"));
        conditions.setSecondCategorys(distinct("second_category"));
        return conditions;
    }

    private List<String> distinct(String column) {
        // Nulls are excluded and values sorted ascending, one entry per stored value. The column
        // name is concatenated into the SQL, so callers pass only fixed column names.
        return jdbcTemplate.queryForList("select distinct " + column + " from rebate_detail where " + column + " is not null order by " + column, String.class);
    }

    public List<OrderDto> getOrderList(Long totalNo, Long billSn, String targetGoodsId, Integer pageIndex, Integer pageSize) {
        // Builds a throwaway paging request from the raw index and size, then keeps only the rows
        // and drops the total count. is_rebate is true while approve_status is 0, and is_back is
        // true for status 2.
        return page(pageCondition(pageIndex, pageSize), BeanPropertyRowMapper.newInstance(OrderDto.class), "select order_no,"
                + " date_format(rebate_time, '%Y-%m-%d %H:%i:%s') rebate_date, rebate_amount / 100 rebate_sum, order_amount / 100 order_sum,"
                + " approve_status = 0 is_rebate, status = 2 is_back, sku_name commodity_name, user_id rebate_member from rebate_detail", " order by id",
                "total_no = ?", totalNo, "order_no = ?", billSn, "sku_id = ?", targetGoodsId).getList();
    }

    public List<RebateShopDto> getRebateShopList(Long totalNo, String costAccountVend, Integer pageIndex, Integer pageSize) {
        // One row per merchant, which sums paid rebates (status 1) and returned rebates (status 2)
        // separately. costAccountVend filters merchant_id, and the SKU names are joined into one
        // sorted, de-duplicated string.
        return page(pageCondition(pageIndex, pageSize), BeanPropertyRowMapper.newInstance(RebateShopDto.class), "select merchant_id customer_id,"
                + " max(merchant_name) customer_name, max(shop_url) shopURL, sum(if(status = 1, rebate_amount, 0)) / 100 pay_rebate_sum,"
                + " sum(if(status = 2, rebate_amount, 0)) / 100 back_rebate_sum, group_concat(distinct sku_name order by sku_name) rebate_commodity"
                + " from rebate_detail", " group by merchant_id order by merchant_id", "total_no = ?", totalNo, "merchant_id = ?", costAccountVend).getList();
    }

    private static PageConditionCommonDto pageCondition(Integer pageIndex, Integer pageSize) {
        PageConditionCommonDto req = new PageConditionCommonDto();
        req.setPageIndex(pageIndex);
        req.setPageSize(pageSize);
        return req;
    }

    public boolean approveRebatePlan(Long totalNo, Integer goodsType) {
        List<Object> args = new ArrayList<Object>();
        // Only rows still at approve_status 0 change, so repeating the call for a finished batch
        // returns false. A null totalNo or goodsType drops that filter and widens the update to
        // every batch or goods type.
        String sql = where("update rebate_detail set approve_status = 1", args,
                "approve_status = ?", 0, "total_no = ?", totalNo, "goods_type = ?", goodsType);
        return jdbcTemplate.update(sql, args.toArray()) > 0;
    }
}
