/*
 * Stores and lists rebates paid for inviting a merchant, in rebate_invitee_merchant. Queries reuse
 * the DTO as filter and row type, narrowing by inviting user and merchant when set and sorting
 * newest first. Each add call inserts one row, with the merchant name and amount stored as given.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateInviteeMerchant;
import cn.com.cyroza.rebate.model.persist.rebatedetail.RebateInviteeMerchantPo;
import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeMerchantDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.IRebateInviteeMerchantService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 邀请商家入驻返利
 */
public class RebateInviteeMerchantServiceImpl extends BaseServiceImpl implements IRebateInviteeMerchantService, IDubboRebateInviteeMerchant {

    public RebateInviteeMerchantServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate);
    }

    public CommonPagedList<RebateInviteeMerchantDto> getRebateInviteeMerchantDtoList(RebateInviteeMerchantDto rebateDto) {
        // The id tiebreak keeps page boundaries stable when several rows share one create time.
        return page(rebateDto, BeanPropertyRowMapper.newInstance(RebateInviteeMerchantDto.class),
                "select * from rebate_invitee_merchant", " order by create_time desc, id desc",
                "user_id = ?", rebateDto.getUserId(), "merchant_id = ?", rebateDto.getMerchantId());
    }

    public void addRebateInviteeMerchant(RebateInviteeMerchantPo rebateInviteeMerchantPo) {
        // Each call inserts unconditionally, so repeated calls for the same user and merchant
        // create separate rows.
        jdbcTemplate.update("insert into rebate_invitee_merchant (user_id, merchant_id, merchant_name, rebate_amount) values (?, ?, ?, ?)",
                rebateInviteeMerchantPo.getUserId(), rebateInviteeMerchantPo.getMerchantId(),
                rebateInviteeMerchantPo.getMerchantName(), rebateInviteeMerchantPo.getRebateAmount());
    }
}
