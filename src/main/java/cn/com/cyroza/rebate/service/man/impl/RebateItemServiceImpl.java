/*
 * Reads SKU-level rebate data from rebate_detail and the product list in rebate_xpop_product.
 * Paged methods go through BaseServiceImpl.page, which drops null filters. The goods helpers
 * return distinct sku_id and sku_name pairs, each wrapped in its own one-entry map. ITEM_DETAIL is
 * the shared select behind both one SKU's detail rows and a user's pending rows.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.ItemDetailDto;
import cn.com.cyroza.rebate.model.RebateItemDetailDto;
import cn.com.cyroza.rebate.model.RebateItemDto;
import cn.com.cyroza.rebate.model.plan.RebateXPOPProductDto;
import cn.com.cyroza.rebate.model.rebatedetail.ItemReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateXPOPProductReqDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.IRebateItemService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品级返利明细, 商品范围与XPOP商品
 */
public class RebateItemServiceImpl extends BaseServiceImpl implements IRebateItemService {

    /**
     * approve_status is aliased to status, so result types see the review state under that
     * property name.
     */
    private static final String ITEM_DETAIL = "select order_no, user_id, rebate_amount, approve_status status, create_time, sku_name"
            + " from rebate_detail";

    public RebateItemServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate);
    }

    public CommonPagedList<RebateItemDto> getItemLst(ItemReqDto itemReq) {
        // One row per SKU. order_count counts distinct orders, so several lines of one order count
        // once, while rebate_amount sums every line.
        return page(itemReq, BeanPropertyRowMapper.newInstance(RebateItemDto.class),
                "select sku_id, max(sku_name) sku_name, max(merchant_id) merchant_id, count(distinct order_no) order_count,"
                        + " sum(rebate_amount) rebate_amount from rebate_detail", " group by sku_id order by sku_id",
                "merchant_id = ?", itemReq.getMerchantId(), "sku_id = ?", itemReq.getSkuId());
    }

    public CommonPagedList<ItemDetailDto> getRebateItemById(ItemReqDto itemReq) {
        return page(itemReq, BeanPropertyRowMapper.newInstance(ItemDetailDto.class), ITEM_DETAIL,
                " order by id", "sku_id = ?", itemReq.getSkuId(), "approve_status = ?", itemReq.getStatus());
    }

    public CommonPagedList<RebateItemDetailDto> getUserEstimatedRevenueList(ItemReqDto itemReq) {
        // Filters on the table's status column at 0, while the status property in each result
        // still holds approve_status through ITEM_DETAIL.
        return page(itemReq, BeanPropertyRowMapper.newInstance(RebateItemDetailDto.class), ITEM_DETAIL,
                " order by id", "status = ?", 0, "user_id = ?", itemReq.getUserId());
    }

    public List<Map<Integer, String>> getPlatGoodsScopes(Integer userId, Integer rebateType, Date startTime, Date endTime, Integer status) {
        // Both ends of the date range are inclusive, status filters order_status, and any null
        // argument drops its condition.
        return goods("user_id = ?", userId, "rebate_type = ?", rebateType, "create_time >= ?", startTime, "create_time <= ?", endTime,
                "order_status = ?", status);
    }

    public List<Map<Integer, String>> getMerchantGoodsScopes(Integer merchantId, String goodsName) {
        return goods("merchant_id = ?", merchantId, "sku_name like ?", contains(goodsName));
    }

    private List<Map<Integer, String>> goods(Object... conditions) {
        List<Object> args = new ArrayList<Object>();
        return jdbcTemplate.query(where("select distinct sku_id, sku_name from rebate_detail", args, conditions) + " order by sku_id", (rs, rowNum) -> {
            Map<Integer, String> goods = new HashMap<Integer, String>();
            // getInt reads a null sku_id as 0.
            goods.put(rs.getInt("sku_id"), rs.getString("sku_name"));
            return goods;
        }, args.toArray());
    }

    public List<Integer> getStatusList() {
        // Fixed set of status codes; Arrays.asList returns a fixed-size list, so callers cannot
        // add or remove entries.
        return Arrays.asList(0, 1, 2);
    }

    public CommonPagedList<RebateXPOPProductDto> getXPOPProductList(RebateXPOPProductReqDto xpopProductReqDto) {
        // Filters by plan, and by skuName as a substring match.
        return page(xpopProductReqDto, BeanPropertyRowMapper.newInstance(RebateXPOPProductDto.class),
                "select * from rebate_xpop_product", " order by id",
                "plan_id = ?", xpopProductReqDto.getPlanId(), "sku_name like ?", contains(xpopProductReqDto.getSkuName()));
    }
}
