package cn.com.cyroza.rebate.dubbo.service.man;

import cn.com.cyroza.rebate.model.ItemDetailDto;
import cn.com.cyroza.rebate.model.RebateItemDetailDto;
import cn.com.cyroza.rebate.model.RebateItemDto;
import cn.com.cyroza.rebate.model.rebatedetail.ItemReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.OrderReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.OrderResDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateUserDetailResDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateUserResDto;
import cn.com.cyroza.rebate.model.rebatedetail.ShopReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.ShopResDto;
import cn.com.cyroza.rebate.model.rebatedetail.UserReqDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description： 返利详情查询
 */


public interface IDubboRebateDetailService {

    /**
     * 返利详情-商家返利-订单查询
     *
     * @param dto
     * @return
     */
    public CommonPagedList<OrderResDto> getOrderList(OrderReqDto dto);

    /**
     * 返利详情-商家返利-商家查询
     *
     * @param dto
     * @return
     */
    public CommonPagedList<ShopResDto> getShopList(ShopReqDto dto);

    /**
     * 返利详情-商家返利-商家查询-子表
     *
     * @param merchantId
     * @return
     */
    public CommonPagedList<RebateItemDto> getRebateShopDetail(Long merchantId);

    /**
     * 返利详情-商品返利-商品查询
     *
     * @param dto
     * @return
     */
    public CommonPagedList<RebateItemDto> getItemLst(ItemReqDto dto);

    /**
     * 返利详情-商品返利-商品查询-子表
     *
     * @param dto
     * @return
     */
    public CommonPagedList<ItemDetailDto> getRebateItemById(ItemReqDto dto);

    /**
     * 返利详情-用户返利-用户查询
     *
     * @param dto
     * @return
     */
    public CommonPagedList<RebateUserResDto> getUserLst(UserReqDto dto);

    /**
     * 返利详情-用户返利-用户查询-子表
     *
     * @param dto
     * @return
     */
    public CommonPagedList<RebateUserDetailResDto> getUserById(UserReqDto dto);

    /**
     * 返利详情-商家返利-商家查询-预估收入
     *
     * @param dto
     * @return
     */
    public ShopResDto getShopEstimatedRevenue(ShopReqDto dto);

    /**
     * 返利详情-用户返利-用户查询-预估收入
     *
     * @param dto
     * @return
     */
    public CommonPagedList<RebateItemDetailDto> getUserEstimatedRevenueList(ItemReqDto dto);

    /**
     * 根据平台管理查询出来的对应的返利商品范围
     *
     * @param platFormId 平台方编码
     * @param rebateType
     * @param startDate  购买开始时间
     * @param endDate    购买结束时间
     * @param status     订单状态
     * @return
     */
    public List<Map<Integer, String>> getPlatGoodsScopes(Integer platFormId, Integer rebateType, Date startDate, Date endDate, Integer status);

    /**
     * 根据商家查询出来的对应的返利商品范围
     *
     * @param merchantId   商家编码
     * @param goodsName
     * @return
     */
    public List<Map<Integer, String>> getMerchantGoodsScopes(Integer merchantId, String goodsName);

    /**
     * 获取状态
     *
     * @return
     */
    public List<Integer> getStatusList();
}
