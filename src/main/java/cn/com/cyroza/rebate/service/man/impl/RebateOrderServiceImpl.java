/*
 * Builds rebate views from rebate_detail at order and merchant level. getOrderList pages one row
 * per order, then runs one more query per order on the page to attach its line items. A page of N
 * orders therefore costs N + 2 queries. The merchant views share one grouping query that counts
 * and sums rows at a chosen status, next to returned rows at status 2.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.rebatedetail.OrderReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.OrderResDto;
import cn.com.cyroza.rebate.model.rebatedetail.OrderSkuResDto;
import cn.com.cyroza.rebate.model.rebatedetail.ShopReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.ShopResDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.IRebateOrderService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.List;

/**
 * 订单级与商家级返利明细
 */
public class RebateOrderServiceImpl extends BaseServiceImpl implements IRebateOrderService {

    public RebateOrderServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate);
    }

    public CommonPagedList<OrderResDto> getOrderList(OrderReqDto orderReq) {
        // max(rebate_amount > 0) is 1 when any line of the order carries a rebate; the other max
        // calls collapse each column to its largest value within the order.
        CommonPagedList<OrderResDto> page = page(orderReq, BeanPropertyRowMapper.newInstance(OrderResDto.class),
                "select order_no, max(create_time) create_time, sum(order_amount) amount, sum(platform_amount) platform_amount,"
                        + " max(rebate_amount > 0) has_rebate, max(user_id) user_id, max(buyer_id) buyer_id, max(order_status) order_status"
                        + " from rebate_detail", " group by order_no order by create_time desc, order_no desc",
                "order_no = ?", orderReq.getOrderNo(), "user_id = ?", orderReq.getUserId(), "merchant_id = ?", orderReq.getMerchantId());
        for (OrderResDto order : page.getList()) {
            // Lines are read in id order; each line adds its SKU name and quantity to the order's
            // summary and appends the full line to the order's list.
            jdbcTemplate.query("select * from rebate_detail where order_no = ? order by id", rs -> {
                OrderSkuResDto sku = new OrderSkuResDto();
                sku.setSkuId(rs.getString("sku_id"));
                sku.setSkuName(rs.getString("sku_name"));
                sku.setBuyNum(rs.getInt("buy_num"));
                sku.setOrderStatus(rs.getInt("order_status"));
                sku.setRebateTime(rs.getTimestamp("rebate_time"));
                sku.setSkuPlatformRebate(rs.getLong("platform_amount"));
                sku.setUserId(rs.getString("user_id"));
                sku.getSkuUserAmount().put(sku.getSkuId(), sku.getUserId(), rs.getLong("rebate_amount"));
                order.getSkuNames().put(sku.getSkuName(), sku.getBuyNum());
                order.getOrderSkuResDtoList().add(sku);
            }, order.getOrderNo());
        }
        return page;
    }

    public CommonPagedList<ShopResDto> getShopList(ShopReqDto shopReq) {
        // The list view counts status 1 rows as thawed.
        return shops(shopReq, 1);
    }

    public ShopResDto getShopEstimatedRevenue(ShopReqDto shopReq) {
        // Counts status 0 rows instead, and returns the first merchant by id on the requested
        // page, or null when none match.
        List<ShopResDto> shops = shops(shopReq, 0).getList();
        return shops.isEmpty() ? null : shops.get(0);
    }

    /**
     * 按商家汇总: thaw 两列统计 thawStatus 状态的行, return 两列统计已退回的行
     */
    private CommonPagedList<ShopResDto> shops(ShopReqDto shopReq, int thawStatus) {
        // sum(status = x) counts matching rows because MySQL evaluates a comparison to 0 or 1.
        // Dividing by 100 turns stored amounts into display units, and thawStatus is an int, so
        // splicing it into the SQL only ever adds a number.
        return page(shopReq, BeanPropertyRowMapper.newInstance(ShopResDto.class),
                "select merchant_id, max(merchant_name) merchant_name, sum(status = " + thawStatus + ") thaw_count,"
                        + " sum(if(status = " + thawStatus + ", rebate_amount, 0)) / 100 thaw_amount, sum(status = 2) return_count,"
                        + " sum(if(status = 2, rebate_amount, 0)) / 100 return_amount from rebate_detail", " group by merchant_id order by merchant_id",
                "merchant_id = ?", shopReq.getMerchantId(), "merchant_name like ?", contains(shopReq.getMerchantName()));
    }
}
