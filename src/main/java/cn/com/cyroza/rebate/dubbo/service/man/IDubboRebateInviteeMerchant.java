/*
 * Dubbo contract that returns a paged list of merchants invited or registered through share
 * rebates; one DTO type carries both the query criteria and each row.
 */
package cn.com.cyroza.rebate.dubbo.service.man;

import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeMerchantDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;

public interface IDubboRebateInviteeMerchant {

    /**
     * 获取分享返利邀请商家或注册商家列表
     * @param rebateInviteeMerchantDto
     * @return
     */
    public CommonPagedList<RebateInviteeMerchantDto> getRebateInviteeMerchantDtoList(RebateInviteeMerchantDto rebateInviteeMerchantDto);
}
