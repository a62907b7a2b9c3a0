/*
 * Declares the lifecycle of merchant rebate templates. Templates are created, updated and deleted
 * through a RebateMerchantTemplateDto, then activated, deactivated or approved through a
 * MerchantTemplateReqDto. Each of these state-changing calls returns a CommonBoolResDto, and the
 * listings are paged by a MerchantTemplateListReqDto.
 */
package cn.com.cyroza.rebate.service.man;

import cn.com.cyroza.rebate.model.CommonBoolResDto;
import cn.com.cyroza.rebate.model.plan.MerchantTemplateListReqDto;
import cn.com.cyroza.rebate.model.plan.MerchantTemplateReqDto;
import cn.com.cyroza.rebate.model.plan.RebateMerchantTemplateDto;
import cn.com.cyroza.rebate.page.PagedList;

import java.util.List;

/**
 * The detail lookup uses the full template DTO as its key, while getPlanTemplateById takes only an
 * Integer id. getPlanTemplate takes no filter and returns a plain List, unlike the paged template
 * listings in this interface.
 */
public interface IRebateMerchantTemplateService {
    /**
     * 新增返利入驻模板
     */
    CommonBoolResDto addTemplate(RebateMerchantTemplateDto rebateMerchantTemplateDto);

    /**
     * 删除返利入驻模板
     */
    CommonBoolResDto delTemplate(RebateMerchantTemplateDto rebateMerchantTemplateDto);

    /**
     * 更新返利入驻模板
     */
    CommonBoolResDto updateTemplate(RebateMerchantTemplateDto rebateMerchantTemplateDto);

    /**
     * 返利模板详情
     */
    RebateMerchantTemplateDto getTemplateDetail(RebateMerchantTemplateDto rebateMerchantTemplateDto);

    /**
     * 返利模板列表
     */
    PagedList<RebateMerchantTemplateDto> getTemplateList(MerchantTemplateListReqDto merchantTemplateListReqDto);

    /**
     * 激活或者下线返利模板
     */
    CommonBoolResDto activeOrInactiveTemplate(MerchantTemplateReqDto merchantTemplateReqDto);

    /**
     * 审批返利模板
     */
    CommonBoolResDto approveTemplate(MerchantTemplateReqDto merchantTemplateReqDto);

    /**
     * 根据merchantId获取返利模板详细信息
     */
    PagedList<RebateMerchantTemplateDto> getMerchantTemplateDetailList(MerchantTemplateListReqDto merchantTemplateListReqDto);

    /**
     * 获取计划模板信息
     */
    List<RebateMerchantTemplateDto> getPlanTemplate();

    /**
     * 获取计划模板信息
     */
    RebateMerchantTemplateDto getPlanTemplateById(Integer templateId);
}
