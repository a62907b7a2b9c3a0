/*
 * Backs the rebate-detail Dubbo interface by passing each call straight to the order, item or user
 * service and returning that result unchanged. Order, shop and revenue-summary queries go to the
 * order service. Item, scope and status queries go to the item service, and user queries go to the
 * user service. Beyond the three references set once in the constructor, the class holds no state
 * of its own.
 */
package cn.com.cyroza.rebate.dubbo.service.man.impl;

import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateDetailService;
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
import cn.com.cyroza.rebate.service.man.impl.RebateItemServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebateOrderServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebateUserServiceImpl;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 返利详情 dubbo 服务: 交给订单, 商品与用户服务
 */
public class DubboRebateDetailServiceImpl implements IDubboRebateDetailService {

    private final RebateOrderServiceImpl rebateOrderService;
    /**
     * In RebateProvider's wiring, this is the same item service object that
     * DubboRebatePlanServiceImpl holds.
     */
    private final RebateItemServiceImpl rebateItemService;
    private final RebateUserServiceImpl rebateUserService;

    public DubboRebateDetailServiceImpl(RebateOrderServiceImpl rebateOrderService, RebateItemServiceImpl rebateItemService,
                                        RebateUserServiceImpl rebateUserService) {
        this.rebateOrderService = rebateOrderService;
        this.rebateItemService = rebateItemService;
        this.rebateUserService = rebateUserService;
    }

    public CommonPagedList<OrderResDto> getOrderList(OrderReqDto dto) {
        return rebateOrderService.getOrderList(dto);
    }

    public CommonPagedList<ShopResDto> getShopList(ShopReqDto dto) {
        return rebateOrderService.getShopList(dto);
    }

    /**
     * Builds a request carrying only the merchant id, so every other ItemReqDto field keeps its
     * default, and reuses the item-list query.
     */
    public CommonPagedList<RebateItemDto> getRebateShopDetail(Long merchantId) {
        ItemReqDto dto = new ItemReqDto();
        dto.setMerchantId(merchantId);
        return rebateItemService.getItemLst(dto);
    }

    public CommonPagedList<RebateItemDto> getItemLst(ItemReqDto dto) {
        return rebateItemService.getItemLst(dto);
    }

    public CommonPagedList<ItemDetailDto> getRebateItemById(ItemReqDto dto) {
        return rebateItemService.getRebateItemById(dto);
    }

    /**
     * Maps to getRebateUserLst on the user service; the method names differ between the two
     * layers.
     */
    public CommonPagedList<RebateUserResDto> getUserLst(UserReqDto dto) {
        return rebateUserService.getRebateUserLst(dto);
    }

    /**
     * Despite the name, returns a paged detail list from getRebateUserDetailLst, not a single
     * user.
     */
    public CommonPagedList<RebateUserDetailResDto> getUserById(UserReqDto dto) {
        return rebateUserService.getRebateUserDetailLst(dto);
    }

    /**
     * Returns one summary object rather than a page.
     */
    public ShopResDto getShopEstimatedRevenue(ShopReqDto dto) {
        return rebateOrderService.getShopEstimatedRevenue(dto);
    }

    public CommonPagedList<RebateItemDetailDto> getUserEstimatedRevenueList(ItemReqDto dto) {
        return rebateItemService.getUserEstimatedRevenueList(dto);
    }

    /**
     * All five filters are passed through as given; any null handling is left to the item service.
     */
    public List<Map<Integer, String>> getPlatGoodsScopes(Integer platFormId, Integer rebateType, Date startDate, Date endDate, Integer status) {
        return rebateItemService.getPlatGoodsScopes(platFormId, rebateType, startDate, endDate, status);
    }

    public List<Map<Integer, String>> getMerchantGoodsScopes(Integer merchantId, String goodsName) {
        return rebateItemService.getMerchantGoodsScopes(merchantId, goodsName);
    }

    public List<Integer> getStatusList() {
        return rebateItemService.getStatusList();
    }
}
