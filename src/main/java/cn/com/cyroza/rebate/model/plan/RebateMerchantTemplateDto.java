/*
 * Rebate template for merchants joining the platform, returned by the template list and lookup
 * calls. A plan points to a template through RebatePlanDto.templateId.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.CommonDto;

/**
 * 入驻平台返利模板
 */
public class RebateMerchantTemplateDto extends CommonDto {

    private static final long serialVersionUID = 5964662694193524130L;

    private Integer id;
    private String name;
    private Long merchantId;
    /**
     * Double, so values such as 0.1 are not stored exactly.
     */
    private Double ratio;
    /**
     * status and active are separate fields, so review state and on/off state are tracked apart.
     */
    private Integer status;
    private Integer active;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    public Double getRatio() {
        return ratio;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }
}
