/*
 * Request that carries a boxed planId and a skuName on top of the paging and conditions inherited
 * from PageConditionCommonDto. planId stays null until set, so a caller can leave it out.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;

public class RebateXPOPProductReqDto extends PageConditionCommonDto {
    private static final long serialVersionUID = -7652607180103641914L;

    private Integer planId;
    private String skuName;
    public Integer getPlanId() {
        return planId;
    }
    public void setPlanId(Integer planId) {
        this.planId = planId;
    }
    public String getSkuName() {
        return skuName;
    }
    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
    
    
}
