/*
 * Approve or activate request for one plan, carrying only its id and the target status.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.CommonDto;

/**
 * 返利方案审核或生效请求
 */
public class PlanReqDto extends CommonDto {

    private static final long serialVersionUID = -4636178497418846181L;

    private Integer id;
    /**
     * Target status code, used by approvePlan and activeOrInactivePlan alike.
     */
    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
