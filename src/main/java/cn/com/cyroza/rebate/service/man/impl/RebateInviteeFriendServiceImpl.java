package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateInviteeFriendService;
import cn.com.cyroza.rebate.model.persist.rebatedetail.RebateInviteeFriendPo;
import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeFriendDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.IRebateInviteeFriendService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友返利
 */
public class RebateInviteeFriendServiceImpl extends BaseServiceImpl implements IRebateInviteeFriendService, IDubboRebateInviteeFriendService {

    public RebateInviteeFriendServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate);
    }

    public CommonPagedList<RebateInviteeFriendDto> getRebateInviteeFriendDtoList(RebateInviteeFriendDto rebateDto) {
        StringBuilder sql = new StringBuilder("select * from rebate_invitee_friend where 1 = 1");
        List<Object> args = new ArrayList<Object>();
        filter(sql, args, "user_id = ?", rebateDto.getUserId());
        filter(sql, args, "merchant_id = ?", rebateDto.getMerchantId());
        return page(rebateDto.getPageIndex(), rebateDto.getPageSize(), sql.append(" order by create_time desc, id desc"), args,
                BeanPropertyRowMapper.newInstance(RebateInviteeFriendDto.class));
    }

    public void addRebateInviteeFriend(RebateInviteeFriendPo rebateDetailDto) {
        jdbcTemplate.update("insert into rebate_invitee_friend (user_id, friend_id, merchant_id, rebate_amount) values (?, ?, ?, ?)",
                rebateDetailDto.getUserId(), rebateDetailDto.getFriendId(), rebateDetailDto.getMerchantId(), rebateDetailDto.getRebateAmount());
    }
}
