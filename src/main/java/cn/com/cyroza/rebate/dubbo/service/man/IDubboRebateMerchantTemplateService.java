/*
 * Dubbo contract for merchant rebate strategy templates: create, delete, update, fetch one, page
 * through a filtered list, toggle active state, and approve. Each write operation returns a
 * CommonBoolResDto, while lookups return the template DTO itself or a PagedList of it. Create,
 * delete, update and detail lookup all take the full template DTO, so the implementation decides
 * which of its fields identify the record.
 */
package cn.com.cyroza.rebate.dubbo.service.man;

import cn.com.cyroza.rebate.model.CommonBoolResDto;
import cn.com.cyroza.rebate.model.plan.MerchantTemplateListReqDto;
import cn.com.cyroza.rebate.model.plan.MerchantTemplateReqDto;
import cn.com.cyroza.rebate.model.plan.RebateMerchantTemplateDto;
import cn.com.cyroza.rebate.page.PagedList;

/**
 * Activation and approval take the narrower MerchantTemplateReqDto, and the list query takes
 * MerchantTemplateListReqDto; the list comes back as PagedList, not the CommonPagedList used by
 * the other services in this package.
 */
public interface IDubboRebateMerchantTemplateService {

    /**
     * 新增返利策略模板
     * @param rebateMerchantTemplateDto
     * @return
     */
    public CommonBoolResDto addTemplate(RebateMerchantTemplateDto rebateMerchantTemplateDto);

    /**
     * 删除返利策略模板
     * @param rebateMerchantTemplateDto
     * @return
     */
    public CommonBoolResDto delTemplate(RebateMerchantTemplateDto rebateMerchantTemplateDto);

    /**
     * 更新返利策略模板
     * @param rebateMerchantTemplateDto
     * @return
     */
    public CommonBoolResDto updateTemplate(RebateMerchantTemplateDto rebateMerchantTemplateDto);

    /**
     * 获取返利策略模板根据Id
     * @param rebateMerchantTemplateDto
     * @return
     */
    public RebateMerchantTemplateDto getTemplateDetail(RebateMerchantTemplateDto rebateMerchantTemplateDto);

    /**
     * 获取返利模板列表
     * @param merchantTemplateListReqDto
     * @return
     */
    public PagedList<RebateMerchantTemplateDto> getTemplateList(MerchantTemplateListReqDto merchantTemplateListReqDto);


    /**
     * 生效或失效入驻平台模板
     * @param merchantTemplateReqDto
     * @return
     */
    public CommonBoolResDto activeOrInactiveTemplate(MerchantTemplateReqDto merchantTemplateReqDto);


    /**
     * 审批入驻平台模板
     * @param merchantTemplateReqDto
     * @return
     */
    public CommonBoolResDto approveTemplate(MerchantTemplateReqDto merchantTemplateReqDto);

}
