/*
 * Paged filter for the per-order rebate list in RebateOrderServiceImpl.getOrderList. Each non-null
 * field becomes an exact-match condition on rebate_detail, so leaving all three null lists every
 * order. Paging fields come from PageConditionCommonDto.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;

/**
 * 订单返利查询条件
 */
public class OrderReqDto extends PageConditionCommonDto {

    private static final long serialVersionUID = -159392585264057568L;

    private String orderNo;
    private Long userId;
    private Long merchantId;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
