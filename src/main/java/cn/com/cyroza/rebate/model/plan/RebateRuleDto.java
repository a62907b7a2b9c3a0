/*
 * A rule within a plan, linked by planId and also carried in RebatePlanDto.ruleList; the plan name
 * travels beside the id.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.CommonDto;

/**
 * 返利规则, ratio 为百分比
 */
public class RebateRuleDto extends CommonDto {

    private static final long serialVersionUID = -5576656636914652710L;

    private Integer id;
    private Integer planId;
    private String planName;
    private String name;
    /**
     * Double, so a percentage such as 2.5 is held directly rather than scaled to an integer.
     */
    private Double ratio;
    /**
     * The rule's own on/off flag, separate from the plan's active field.
     */
    private Integer active;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getRatio() {
        return ratio;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }
}
