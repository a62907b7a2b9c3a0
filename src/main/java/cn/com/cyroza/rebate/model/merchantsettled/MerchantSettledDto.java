/*
 * Request to create a rebate for a settling merchant: the merchant id, its name and an amount.
 */
package cn.com.cyroza.rebate.model.merchantsettled;

import cn.com.cyroza.rebate.model.CommonDto;

/**
 * 入驻商返利生成请求, amount 单位为分
 */
public class MerchantSettledDto extends CommonDto {

    private static final long serialVersionUID = -3472798794014218504L;

    private Long merchantId;
    private String merchantName;
    /**
     * Whole cents in a Long, so 12.50 in currency is sent as 1250. The field is boxed, so null is
     * possible.
     */
    private Long amount;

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

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }
}
