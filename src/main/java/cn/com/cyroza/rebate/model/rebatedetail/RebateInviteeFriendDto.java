/*
 * Serves both as the paged filter and as the result row for invite-a-friend rebates.
 * RebateInviteeFriendServiceImpl filters only on userId and merchantId. It then maps each
 * rebate_invitee_friend row back into this type by column name.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;
import java.util.Date;

/**
 * 邀请好友返利: 既是查询条件也是结果行
 */
public class RebateInviteeFriendDto extends PageConditionCommonDto {

    private static final long serialVersionUID = -6250696927363803872L;

    private Long userId;
    /**
     * Filled in results, but listing never filters on it, so setting it on a query changes
     * nothing.
     */
    private Long friendId;
    private Long merchantId;
    private Long rebateAmount;
    /**
     * Read back only; the insert does not write create_time.
     */
    private Date createTime;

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
