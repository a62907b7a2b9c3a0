/*
 * Serves both as the paged filter and as the result row for rebates earned by inviting a merchant
 * to settle. RebateInviteeMerchantServiceImpl narrows only by userId and merchantId. Each
 * rebate_invitee_merchant row comes back as this type, matched by column name.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;
import java.util.Date;

/**
 * 邀请商家入驻返利: 既是查询条件也是结果行
 */
public class RebateInviteeMerchantDto extends PageConditionCommonDto {

    private static final long serialVersionUID = 4913929445947881050L;

    private Long userId;
    private Long merchantId;
    /**
     * Returned in results but never used as a filter.
     */
    private String merchantName;
    private Long rebateAmount;
    /**
     * Not written by the insert; listings order by it, newest first, with id breaking ties.
     */
    private Date createTime;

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
