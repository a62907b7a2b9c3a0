/*
 * Declares the rebate approval flow. Callers fetch search conditions, page through order and shop
 * details under a totalNo, then approve the plan for that totalNo and goods type. Every method
 * declares throws Exception, so callers must handle checked failures.
 */
package cn.com.cyroza.rebate.service.man;

import cn.com.cyroza.rebate.model.OrderDto;
import cn.com.cyroza.rebate.model.RebateShopDto;
import cn.com.cyroza.rebate.model.SearchConditionDto;

import java.util.List;

public interface IRebateApproveService {

    /**
     * @Description:获取搜索条件接口
     */
    SearchConditionDto getSearchConditions() throws Exception;

    /**
     * @Description:获取返利订单详情列表
     */
    List<OrderDto> getOrderList(Long totalNo, Long billSn, String targetGoodsId, Integer pageIndex, Integer pageSize) throws Exception;

    /**
     * @Description:获取返利店铺明细列表
     */
    List<RebateShopDto> getRebateShopList(Long totalNo, String costAccountVend, Integer pageIndex, Integer pageSize) throws Exception;

    /**
     * @Description:审核返利明细
     */
    boolean approveRebatePlan(Long totalNo, Integer goodsType) throws Exception;
}
