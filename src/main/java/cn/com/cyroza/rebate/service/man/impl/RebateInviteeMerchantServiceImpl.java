package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateInviteeMerchant;
import cn.com.cyroza.rebate.model.persist.rebatedetail.RebateInviteeMerchantPo;
import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeMerchantDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.IRebateInviteeMerchantService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请商家入驻返利
 */
public class RebateInviteeMerchantServiceImpl extends BaseServiceImpl implements IRebateInviteeMerchantService, IDubboRebateInviteeMerchant {

    public RebateInviteeMerchantServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate);
    }

    public CommonPagedList<RebateInviteeMerchantDto> getRebateInviteeMerchantDtoList(RebateInviteeMerchantDto rebateDto) {
        StringBuilder sql = new StringBuilder("select * from rebate_invitee_merchant where 1 = 1");
        List<Object> args = new ArrayList<Object>();
        filter(sql, args, "user_id = ?", rebateDto.getUserId());
        filter(sql, args, "merchant_id = ?", rebateDto.getMerchantId());
        return page(rebateDto.getPageIndex(), rebateDto.getPageSize(), sql.append(" order by create_time desc, id desc"), args,
                BeanPropertyRowMapper.newInstance(RebateInviteeMerchantDto.class));
    }

    public void addRebateInviteeMerchant(RebateInviteeMerchantPo rebateDetailDto) {
        jdbcTemplate.update("insert into rebate_invitee_merchant (user_id, merchant_id, merchant_name, rebate_amount) values (?, ?, ?, ?)",
                rebateDetailDto.getUserId(), rebateDetailDto.getMerchantId(), rebateDetailDto.getMerchantName(), rebateDetailDto.getRebateAmount());
    }
}
