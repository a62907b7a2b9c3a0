/*
 * Declares rebate detail queries at order and supplier level: two paged lists driven by
 * OrderReqDto and ShopReqDto, plus an estimated-revenue lookup that takes the same ShopReqDto but
 * returns a single ShopResDto.
 */
package cn.com.cyroza.rebate.service.man;

import cn.com.cyroza.rebate.model.rebatedetail.OrderReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.OrderResDto;
import cn.com.cyroza.rebate.model.rebatedetail.ShopReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.ShopResDto;
import cn.com.cyroza.rebate.page.PagedList;

public interface IRebateOrderService {
    /**
     * 订单返利列表(订单级返利明细)
     */
    PagedList<OrderResDto> getOrderList(OrderReqDto orderReq);
    /**
     * 供应商级返利明细
     */
    PagedList<ShopResDto> getShopList(ShopReqDto shopReq);
    /**
     * 供应商级返利(预估明细)
     */
    ShopResDto getShopEstimatedRevenue(ShopReqDto shopReq);
}
