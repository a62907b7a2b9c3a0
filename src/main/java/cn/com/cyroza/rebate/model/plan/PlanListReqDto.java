/*
 * Paged filter for plans by name, type, merchant and status. Every plan list query in
 * DubboRebatePlanServiceImpl takes it. All four filters are boxed, so unset ones arrive as null,
 * and the plan service decides whether null means no filter.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;

/**
 * 返利方案列表查询条件
 */
public class PlanListReqDto extends PageConditionCommonDto {

    private static final long serialVersionUID = 8986996616341380045L;

    private String name;
    private Integer type;
    private Long merchantId;
    private Integer status;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
