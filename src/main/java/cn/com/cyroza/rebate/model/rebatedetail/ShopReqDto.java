/*
 * Paged filter for merchant-level rebate summaries. merchantId must match exactly, while
 * merchantName is wrapped as %name% for a LIKE match. Either field can be null to skip it.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;

/**
 * 商家返利查询条件
 */
public class ShopReqDto extends PageConditionCommonDto {

    private static final long serialVersionUID = -5927092721515884951L;

    private Long merchantId;
    private String merchantName;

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
}
