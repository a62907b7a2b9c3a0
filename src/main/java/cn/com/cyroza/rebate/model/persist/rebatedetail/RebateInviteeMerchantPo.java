/*
 * Row for a merchant-invitation rebate: the inviting user, the merchant that joined with its name,
 * and the amount. It has the same shape as RebateInviteeFriendPo, with a merchant name in place of
 * the friend id.
 */
package cn.com.cyroza.rebate.model.persist.rebatedetail;

/**
 * 邀请商家入驻返利记录
 */
public class RebateInviteeMerchantPo {

    private Long userId;
    private Long merchantId;
    private String merchantName;
    /**
     * Boxed Long, null until set.
     */
    private Long rebateAmount;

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

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Long getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(Long rebateAmount) {
        this.rebateAmount = rebateAmount;
    }
}
