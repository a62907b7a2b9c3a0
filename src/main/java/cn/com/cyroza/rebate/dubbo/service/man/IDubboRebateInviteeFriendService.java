/*
 * Dubbo contract that returns a paged list of friends invited through share rebates; one DTO type
 * is both the query input and each result row.
 */
package cn.com.cyroza.rebate.dubbo.service.man;

import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeFriendDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;

public interface IDubboRebateInviteeFriendService {

    /**
     * 获取分享返利邀请的好友列表
     * @param rebateInviteeFriendDto
     * @return
     */
    public CommonPagedList<RebateInviteeFriendDto> getRebateInviteeFriendDtoList(RebateInviteeFriendDto rebateInviteeFriendDto);
}
