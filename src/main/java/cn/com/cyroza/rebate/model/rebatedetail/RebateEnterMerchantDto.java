/*
 * Result row for one merchant settlement rebate. BeanPropertyRowMapper fills it from
 * rebate_enter_merchant by matching snake_case columns such as merchant_id to these camelCase
 * properties.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.CommonResDto;
import java.util.Date;

/**
 * 入驻商返利记录
 */
public class RebateEnterMerchantDto extends CommonResDto {

    private static final long serialVersionUID = -7336414954584499139L;

    private Long merchantId;
    private String merchantName;
    private Integer planId;
    /**
     * Settlement amount as passed to MerchantSettledRebate, stored as a whole number in the same
     * unit as rebateAmount.
     */
    private Long amount;
    /**
     * Set at insert to amount * ratio / 100, rounded, using the first active rule of the active
     * type-2 plan; for example, amount 12345 at ratio 5 stores 617.
     */
    private Long rebateAmount;
    /**
     * The insert leaves this column out, so the value read back is whatever the database stored;
     * listings sort on it, newest first.
     */
    private Date createTime;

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

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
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
