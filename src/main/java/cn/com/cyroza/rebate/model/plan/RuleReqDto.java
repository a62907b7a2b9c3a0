/*
 * Carries the id of one rebate rule and the status to set on it, on top of the shared request
 * fields inherited from CommonDto.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.CommonDto;

/**
 * 返利规则生效失效请求
 */
public class RuleReqDto extends CommonDto {

    private static final long serialVersionUID = -7734488016665944621L;

    /**
     * Boxed, so an unset id stays null rather than becoming zero.
     */
    private Integer id;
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
