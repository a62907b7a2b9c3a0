package cn.com.cyroza.rebate.dubbo.service.man;

import cn.com.cyroza.rebate.model.rebatedetail.ItemReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateEnterMerchantDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;

/**
 * 数据汇总 dubbo service
 */
public interface IDubboMerchantSettledService {
    /**
     * 获取入驻平台返利数据
     *
     * @param queryData
     * @return
     */
    public CommonPagedList<RebateEnterMerchantDto> getEnterMerchantRebate(ItemReqDto queryData);
}
