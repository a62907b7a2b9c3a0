package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.OrderDto;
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
        return jdbcTemplate.queryForList("select distinct " + column + " from rebate_detail where " + column + " is not null order by " + column, String.class);
    }

    public List<OrderDto> getOrderList(Long totalNo, Long billSn, String targetGoodsId, Integer pageIndex, Integer pageSize) {
        StringBuilder sql = new StringBuilder("select order_no, date_format(rebate_time, '%Y-%m-%d %H:%i:%s') rebate_date, rebate_amount / 100 rebate_sum,"
                + " order_amount / 100 order_sum, approve_status = 0 is_rebate, status = 2 is_back, sku_name commodity_name, user_id rebate_member"
                + " from rebate_detail where 1 = 1");
        List<Object> args = new ArrayList<Object>();
        filter(sql, args, "total_no = ?", totalNo);
        filter(sql, args, "order_no = ?", billSn);
        filter(sql, args, "sku_id = ?", targetGoodsId);
        return page(pageIndex, pageSize, sql.append(" order by id"), args, BeanPropertyRowMapper.newInstance(OrderDto.class)).getList();
    }

    public List<RebateShopDto> getRebateShopList(Long totalNo, String costAccountVend, Integer pageIndex, Integer pageSize) {
        StringBuilder sql = new StringBuilder("select merchant_id customer_id, max(merchant_name) customer_name, max(shop_url) shopURL,"
                + " sum(if(status = 1, rebate_amount, 0)) / 100 pay_rebate_sum, sum(if(status = 2, rebate_amount, 0)) / 100 back_rebate_sum,"
                + " group_concat(distinct sku_name order by sku_name) rebate_commodity from rebate_detail where 1 = 1");
        List<Object> args = new ArrayList<Object>();
        filter(sql, args, "total_no = ?", totalNo);
        filter(sql, args, "merchant_id = ?", costAccountVend);
        return page(pageIndex, pageSize, sql.append(" group by merchant_id order by merchant_id"), args,
                BeanPropertyRowMapper.newInstance(RebateShopDto.class)).getList();
    }

    public boolean approveRebatePlan(Long totalNo, Integer goodsType) {
        StringBuilder sql = new StringBuilder("update rebate_detail set approve_status = 1 where approve_status = 0");
        List<Object> args = new ArrayList<Object>();
        filter(sql, args, "total_no = ?", totalNo);
        filter(sql, args, "goods_type = ?", goodsType);
        return jdbcTemplate.update(sql.toString(), args.toArray()) > 0;
    }
}
