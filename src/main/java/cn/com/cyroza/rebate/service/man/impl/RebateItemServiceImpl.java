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

    private static final String ITEM_DETAIL = "select order_no, user_id, rebate_amount, approve_status status, create_time, sku_name"
            + " from rebate_detail where ";

    public RebateItemServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate);
    }

    public CommonPagedList<RebateItemDto> getItemLst(ItemReqDto itemReq) {
        StringBuilder sql = new StringBuilder("select sku_id, max(sku_name) sku_name, max(merchant_id) merchant_id,"
                + " count(distinct order_no) order_count, sum(rebate_amount) rebate_amount from rebate_detail where 1 = 1");
        List<Object> args = new ArrayList<Object>();
        filter(sql, args, "merchant_id = ?", itemReq.getMerchantId());
        filter(sql, args, "sku_id = ?", itemReq.getSkuId());
        return page(itemReq.getPageIndex(), itemReq.getPageSize(), sql.append(" group by sku_id order by sku_id"), args,
                BeanPropertyRowMapper.newInstance(RebateItemDto.class));
    }

    public CommonPagedList<ItemDetailDto> getRebateItemById(ItemReqDto itemReq) {
        StringBuilder sql = new StringBuilder(ITEM_DETAIL + "1 = 1");
        List<Object> args = new ArrayList<Object>();
        filter(sql, args, "sku_id = ?", itemReq.getSkuId());
        filter(sql, args, "approve_status = ?", itemReq.getStatus());
        return page(itemReq.getPageIndex(), itemReq.getPageSize(), sql.append(" order by id"), args,
                BeanPropertyRowMapper.newInstance(ItemDetailDto.class));
    }

    public CommonPagedList<RebateItemDetailDto> getUserEstimatedRevenueList(ItemReqDto itemReq) {
        StringBuilder sql = new StringBuilder(ITEM_DETAIL + "status = 0");
        List<Object> args = new ArrayList<Object>();
        filter(sql, args, "user_id = ?", itemReq.getUserId());
        return page(itemReq.getPageIndex(), itemReq.getPageSize(), sql.append(" order by id"), args,
                BeanPropertyRowMapper.newInstance(RebateItemDetailDto.class));
    }

    public List<Map<Integer, String>> getPlatGoodsScopes(Integer userId, Integer rebateType, Date startTime, Date endTime, Integer status) {
        StringBuilder sql = new StringBuilder("select distinct sku_id, sku_name from rebate_detail where 1 = 1");
        List<Object> args = new ArrayList<Object>();
        filter(sql, args, "user_id = ?", userId);
        filter(sql, args, "rebate_type = ?", rebateType);
        filter(sql, args, "create_time >= ?", startTime);
        filter(sql, args, "create_time <= ?", endTime);
        filter(sql, args, "order_status = ?", status);
        return goods(sql, args);
    }

    public List<Map<Integer, String>> getMerchantGoodsScopes(Integer merchantId, String goodsName) {
        StringBuilder sql = new StringBuilder("select distinct sku_id, sku_name from rebate_detail where 1 = 1");
        List<Object> args = new ArrayList<Object>();
        filter(sql, args, "merchant_id = ?", merchantId);
        filter(sql, args, "sku_name like ?", contains(goodsName));
        return goods(sql, args);
    }

    private List<Map<Integer, String>> goods(StringBuilder sql, List<Object> args) {
        return jdbcTemplate.query(sql.append(" order by sku_id").toString(), (rs, rowNum) -> {
            Map<Integer, String> goods = new HashMap<Integer, String>();
            goods.put(rs.getInt("sku_id"), rs.getString("sku_name"));
            return goods;
        }, args.toArray());
    }

    public List<Integer> getStatusList() {
        return Arrays.asList(0, 1, 2);
    }

    public CommonPagedList<RebateXPOPProductDto> getXPOPProductList(RebateXPOPProductReqDto xpopProductReqDto) {
        StringBuilder sql = new StringBuilder("select * from rebate_xpop_product where 1 = 1");
        List<Object> args = new ArrayList<Object>();
        filter(sql, args, "plan_id = ?", xpopProductReqDto.getPlanId());
        filter(sql, args, "sku_name like ?", contains(xpopProductReqDto.getSkuName()));
        return page(xpopProductReqDto.getPageIndex(), xpopProductReqDto.getPageSize(), sql.append(" order by id"), args,
                BeanPropertyRowMapper.newInstance(RebateXPOPProductDto.class));
    }
}
