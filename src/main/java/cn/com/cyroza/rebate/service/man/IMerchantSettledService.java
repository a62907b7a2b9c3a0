/*
 * Declares settled-merchant rebates: one call generates a rebate from a MerchantSettledDto and
 * reports success as a boolean, and the other returns rebate records as a paged list for an
 * ItemReqDto.
 */
package cn.com.cyroza.rebate.service.man;

import cn.com.cyroza.rebate.model.merchantsettled.MerchantSettledDto;
import cn.com.cyroza.rebate.model.rebatedetail.ItemReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateEnterMerchantDto;
import cn.com.cyroza.rebate.page.PagedList;

public interface IMerchantSettledService {
    /**
     * 入驻商返利生成
     */
    boolean MerchantSettledRebate(MerchantSettledDto merchantDto);

    /**
     * 入驻商返利记录
     */
    PagedList<RebateEnterMerchantDto> getEnterMerchantRebate(ItemReqDto itemReq);
}
