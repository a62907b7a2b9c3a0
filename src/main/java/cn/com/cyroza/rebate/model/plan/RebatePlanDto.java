/*
 * A whole rebate plan as passed to the add, update, delete and detail calls. It holds identity,
 * type, owning merchant, template link, estimate number, status flags, and its rules and
 * commodities as nested lists. One object serves as both request and response, so on any given
 * call some fields may be unset.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.CommonDto;
import java.util.List;

/**
 * 返利方案
 */
public class RebatePlanDto extends CommonDto {

    private static final long serialVersionUID = -2805894210101134479L;

    private Integer id;
    private String name;
    /**
     * Type code; getPlanByType receives a whole plan object of this class to look a plan up.
     */
    private Integer type;
    private Long merchantId;
    /**
     * Holds a RebateMerchantTemplateDto id; isExistPlanByTemplateId asks about plans by such an
     * id.
     */
    private Integer templateId;
    private String estimateNo;
    /**
     * status and active are separate, as in the template DTO.
     */
    private Integer status;
    private Integer active;
    /**
     * The setters keep the caller's list, not a copy, so later changes to that list show here.
     * Either list is null until set.
     */
    private List<RebateRuleDto> ruleList;
    private List<RebatePlanCommodityDto> commodityList;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getTemplateId() {
        return templateId;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public String getEstimateNo() {
        return estimateNo;
    }

    public void setEstimateNo(String estimateNo) {
        this.estimateNo = estimateNo;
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

    public List<RebateRuleDto> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<RebateRuleDto> ruleList) {
        this.ruleList = ruleList;
    }

    public List<RebatePlanCommodityDto> getCommodityList() {
        return commodityList;
    }

    public void setCommodityList(List<RebatePlanCommodityDto> commodityList) {
        this.commodityList = commodityList;
    }
}
