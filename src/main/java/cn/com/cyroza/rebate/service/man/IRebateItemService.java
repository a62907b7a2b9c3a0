/*
 * Declares item-level rebate queries. Three paged queries share ItemReqDto as their input. The two
 * goods-scope lookups instead take loose parameters (user or merchant, rebate type, time window,
 * status or goods name) and return lists of Integer-to-String maps.
 */
package cn.com.cyroza.rebate.service.man;

import cn.com.cyroza.rebate.model.ItemDetailDto;
import cn.com.cyroza.rebate.model.RebateItemDetailDto;
import cn.com.cyroza.rebate.model.RebateItemDto;
import cn.com.cyroza.rebate.model.plan.RebateXPOPProductDto;
import cn.com.cyroza.rebate.model.rebatedetail.ItemReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateXPOPProductReqDto;
import cn.com.cyroza.rebate.page.PagedList;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * getStatusList takes no arguments, so the status codes it returns cannot depend on a request.
 * getXPOPProductList is the only paged query here that is not driven by ItemReqDto; it uses its
 * own RebateXPOPProductReqDto.
 */
public interface IRebateItemService {
    /**
     * 商品返利生成(清结算返利接口)
     */
    PagedList<RebateItemDto> getItemLst(ItemReqDto itemReq);

    /**
     * 根据订单返利状态查询商品返利信息(人工审核)
     */

    PagedList<ItemDetailDto> getRebateItemById(ItemReqDto itemReq);

    /**
     * 返利预估
     */
    PagedList<RebateItemDetailDto> getUserEstimatedRevenueList(ItemReqDto itemReq);

    /**
     * 返利商品范围列表(平台)
     */
    public List<Map<Integer,String>> getPlatGoodsScopes(Integer userId,Integer rebateType,Date startTime,Date endTime,Integer status);
    /**
     * 返利商品范围列表(入驻商)
     */
    public List<Map<Integer,String>> getMerchantGoodsScopes(Integer merchantId,String goodsName);

    /**
     * 返回商品审核状态枚举
     */
    public List<Integer> getStatusList();

    /**
     * 根据条件查询XPOPProduct商品
     */
    PagedList<RebateXPOPProductDto> getXPOPProductList(RebateXPOPProductReqDto xpopProductReqDto);
}
