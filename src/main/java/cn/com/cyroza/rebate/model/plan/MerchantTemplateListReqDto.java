/*
 * Paged filter for the template list by name and merchant id. Both fields are reference types, so
 * unset filters arrive as null.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;

/**
 * 返利模板列表查询条件
 */
public class MerchantTemplateListReqDto extends PageConditionCommonDto {

    private static final long serialVersionUID = 6445899511443552502L;

    private String name;
    /**
     * Long, like merchant ids elsewhere, while the template's own id is an Integer.
     */
    private Long merchantId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
