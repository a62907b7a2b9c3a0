/*
 * Stores and lists invite-a-friend rebates in rebate_invitee_friend. Listing uses the request
 * object as its own filter, narrowing by inviter and merchant when they are set, and returns the
 * newest rows first. Adding writes one row per call, with the rebate amount taken exactly as
 * given.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateInviteeFriendService;
import cn.com.cyroza.rebate.model.persist.rebatedetail.RebateInviteeFriendPo;
import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeFriendDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.IRebateInviteeFriendService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 邀请好友返利
 */
public class RebateInviteeFriendServiceImpl extends BaseServiceImpl implements IRebateInviteeFriendService, IDubboRebateInviteeFriendService {

    public RebateInviteeFriendServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate);
    }

    public CommonPagedList<RebateInviteeFriendDto> getRebateInviteeFriendDtoList(RebateInviteeFriendDto rebateDto) {
        // Sorting also by id keeps the order fixed when rows share a create time, so paging
        // through unchanged data neither repeats nor skips a row.
        return page(rebateDto, BeanPropertyRowMapper.newInstance(RebateInviteeFriendDto.class),
                "select * from rebate_invitee_friend", " order by create_time desc, id desc",
                "user_id = ?", rebateDto.getUserId(), "merchant_id = ?", rebateDto.getMerchantId());
    }

    public void addRebateInviteeFriend(RebateInviteeFriendPo rebateInviteeFriendPo) {
        // Nothing checks for an existing row, so calling twice with the same data stores the
        // rebate twice.
        jdbcTemplate.update("insert into rebate_invitee_friend (user_id, friend_id, merchant_id, rebate_amount) values (?, ?, ?, ?)",
                rebateInviteeFriendPo.getUserId(), rebateInviteeFriendPo.getFriendId(),
                rebateInviteeFriendPo.getMerchantId(), rebateInviteeFriendPo.getRebateAmount());
    }
}
