/*
 * Declares merchant-invitation rebates in the same shape as the friend invitation contract: a
 * paged query taking a RebateInviteeMerchantDto, and a void insert of a RebateInviteeMerchantPo
 * record.
 */
package cn.com.cyroza.rebate.service.man;

import cn.com.cyroza.rebate.model.persist.rebatedetail.RebateInviteeMerchantPo;
import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeMerchantDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;

public interface IRebateInviteeMerchantService {

    /**
     * @Description:获取邀请好友返利列表/好友成功入驻返利列表
     */
    CommonPagedList<RebateInviteeMerchantDto> getRebateInviteeMerchantDtoList(RebateInviteeMerchantDto rebateDto);


    /**
     * @Description:新增邀请入驻商返利记录
     */
    void addRebateInviteeMerchant(RebateInviteeMerchantPo rebateInviteeMerchantPo);
}
