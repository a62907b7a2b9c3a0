/*
 * Declares invitee-friend rebates: a query that takes a RebateInviteeFriendDto and returns a
 * CommonPagedList, and a void insert that takes a persistence object rather than a DTO.
 */
package cn.com.cyroza.rebate.service.man;

import cn.com.cyroza.rebate.model.persist.rebatedetail.RebateInviteeFriendPo;
import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeFriendDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;

public interface IRebateInviteeFriendService {

    /**
     * @Description:获取邀请好友返利列表/各入驻商邀请返利情况列表
     */
    CommonPagedList<RebateInviteeFriendDto> getRebateInviteeFriendDtoList(RebateInviteeFriendDto rebateDto);

    /**
     * @Description:新增邀请好友返利记录
     */
    void addRebateInviteeFriend(RebateInviteeFriendPo rebateInviteeFriendPo);

}
