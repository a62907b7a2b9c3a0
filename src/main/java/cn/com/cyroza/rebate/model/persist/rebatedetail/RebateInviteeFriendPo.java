/*
 * Row for a friend-invitation rebate: the inviting user, the invited friend, the merchant involved
 * and the amount. Unlike the DTOs, it has no base class.
 */
package cn.com.cyroza.rebate.model.persist.rebatedetail;

/**
 * 邀请好友返利记录
 */
public class RebateInviteeFriendPo {

    private Long userId;
    private Long friendId;
    private Long merchantId;
    /**
     * Whole-number Long, null until set.
     */
    private Long rebateAmount;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getFriendId() {
        return friendId;
    }

    public void setFriendId(Long friendId) {
        this.friendId = friendId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(Long rebateAmount) {
        this.rebateAmount = rebateAmount;
    }
}
