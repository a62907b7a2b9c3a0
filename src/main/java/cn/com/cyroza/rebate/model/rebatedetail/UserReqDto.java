/*
 * Paged request that carries only a user id, on top of the paging fields inherited from
 * PageConditionCommonDto.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;

/**
 * 用户返利查询条件
 */
public class UserReqDto extends PageConditionCommonDto {

    private static final long serialVersionUID = 7468192928992765746L;

    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
