/*
 * Backs the back-office rebate management Dubbo interface by routing each call to one of four
 * services and returning that result unchanged. Plan, estimate, selected-item and commodity calls
 * go to the plan service, and rule calls go to the rule service. Template lookups go to the
 * template service, and the XPOP product list goes to the item service. The four references are
 * fixed in the constructor. In RebateProvider they are objects other endpoints also use: the plan
 * service serves merchant settlement, the template service is exported on its own, and the item
 * service backs the detail facade.
 */
package cn.com.cyroza.rebate.dubbo.service.man.impl;

import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebatePlanService;
import cn.com.cyroza.rebate.model.CommonBoolResDto;
import cn.com.cyroza.rebate.model.plan.ItemListReqDto;
import cn.com.cyroza.rebate.model.plan.MerchantTemplateListReqDto;
import cn.com.cyroza.rebate.model.plan.PlanCommodityReqDto;
import cn.com.cyroza.rebate.model.plan.PlanListReqDto;
import cn.com.cyroza.rebate.model.plan.PlanReqDto;
import cn.com.cyroza.rebate.model.plan.RebateEstimateDto;
import cn.com.cyroza.rebate.model.plan.RebateMerchantTemplateDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanCommodityDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanDto;
import cn.com.cyroza.rebate.model.plan.RebateRuleDto;
import cn.com.cyroza.rebate.model.plan.RebateXPOPProductDto;
import cn.com.cyroza.rebate.model.plan.RuleListReqDto;
import cn.com.cyroza.rebate.model.plan.RuleReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateXPOPProductReqDto;
import cn.com.cyroza.rebate.page.PagedList;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.impl.RebateItemServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebateMerchantTemplateServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebatePlanServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebateRuleServiceImpl;

import java.util.List;
import java.util.Set;

/**
 * 后台返利管理 dubbo 服务: 交给方案, 规则, 模板与商品服务
 */
public class DubboRebatePlanServiceImpl implements IDubboRebatePlanService {

    /**
     * RebateProvider passes this same plan service object to MerchantSettledServiceImpl, so both
     * share it and whatever state it keeps.
     */
    private final RebatePlanServiceImpl rebatePlanService;
    /**
     * The same rule service instance the plan service was constructed with.
     */
    private final RebateRuleServiceImpl rebateRuleService;
    /**
     * Also exported directly as IDubboRebateMerchantTemplateService.
     */
    private final RebateMerchantTemplateServiceImpl rebateMerchantTemplateService;
    private final RebateItemServiceImpl rebateItemService;

    public DubboRebatePlanServiceImpl(RebatePlanServiceImpl rebatePlanService, RebateRuleServiceImpl rebateRuleService,
                                      RebateMerchantTemplateServiceImpl rebateMerchantTemplateService, RebateItemServiceImpl rebateItemService) {
        this.rebatePlanService = rebatePlanService;
        this.rebateRuleService = rebateRuleService;
        this.rebateMerchantTemplateService = rebateMerchantTemplateService;
        this.rebateItemService = rebateItemService;
    }

    /**
     * Create, delete and update all take the full plan object; the plan service decides which
     * fields each one reads.
     */
    public CommonBoolResDto addPlan(RebatePlanDto rebatePlanDto) {
        return rebatePlanService.addPlan(rebatePlanDto);
    }

    public CommonBoolResDto delPlan(RebatePlanDto rebatePlanDto) {
        return rebatePlanService.delPlan(rebatePlanDto);
    }

    public CommonBoolResDto updatePlan(RebatePlanDto rebatePlanDto) {
        return rebatePlanService.updatePlan(rebatePlanDto);
    }

    /**
     * Approve and activate/deactivate take only an id and a target status in PlanReqDto, not the
     * whole plan.
     */
    public CommonBoolResDto approvePlan(PlanReqDto planReqDto) {
        return rebatePlanService.approvePlan(planReqDto);
    }

    public CommonBoolResDto activeOrInactivePlan(PlanReqDto planReqDto) {
        return rebatePlanService.activeOrInactivePlan(planReqDto);
    }

    public RebatePlanDto getPlanDetail(RebatePlanDto rebatePlanDto) {
        return rebatePlanService.getPlanDetail(rebatePlanDto);
    }

    public CommonPagedList<RebatePlanDto> getPlanList(PlanListReqDto planListReqDto) {
        return rebatePlanService.getPlanList(planListReqDto);
    }

    public List<RebatePlanDto> getPlanNameList() {
        return rebatePlanService.getPlanNameList();
    }

    public CommonPagedList<RebatePlanDto> getPlanBudgeReviewtList(PlanListReqDto planListReqDto) {
        return rebatePlanService.getPlanBudgeReviewtList(planListReqDto);
    }

    /**
     * Maps to addNewRule, not addRule, on the rule service.
     */
    public CommonBoolResDto addRule(RebateRuleDto ruleDto) {
        return rebateRuleService.addNewRule(ruleDto);
    }

    public CommonBoolResDto delRule(RebateRuleDto ruleDto) {
        return rebateRuleService.delRule(ruleDto);
    }

    public CommonBoolResDto activeOrInactiveRule(RuleReqDto ruleReqDto) {
        return rebateRuleService.activeOrInactiveRule(ruleReqDto);
    }

    public CommonPagedList<RebateRuleDto> getRuleList(RuleListReqDto ruleListReqDto) {
        return rebateRuleService.getRuleList(ruleListReqDto);
    }

    public CommonPagedList<RebateEstimateDto> getEstimateList(RebateEstimateDto estimateDto) {
        return rebatePlanService.getEstimateList(estimateDto);
    }

    /**
     * Estimate numbers come from the plan service; no separate estimate service is wired in.
     */
    public List<String> getAvailEstimateNo() {
        return rebatePlanService.getAvailEstimateNo();
    }

    public CommonPagedList<RebateRuleDto> getRuleDetailList(RuleListReqDto ruleListReqDto) {
        return rebateRuleService.getRuleDetailList(ruleListReqDto);
    }

    public CommonPagedList<RebatePlanDto> getMerchantPlanDetailList(PlanListReqDto planListReqDto) {
        return rebatePlanService.getMerchantPlanDetailList(planListReqDto);
    }

    public RebatePlanDto getPlanByType(RebatePlanDto rebatePlanDto) {
        return rebatePlanService.getPlanByType(rebatePlanDto);
    }

    /**
     * calDate is passed as a plain string; the plan service decides how to parse it.
     */
    public List<String> getEstimateNoByDate(String calDate) {
        return rebatePlanService.getEstimateNoByDate(calDate);
    }

    /**
     * Returns the PagedList interface type, unlike getEstimateList, which returns CommonPagedList
     * for the same input type.
     */
    public PagedList<RebateEstimateDto> estimateList(RebateEstimateDto estimateDto) {
        return rebatePlanService.estimateList(estimateDto);
    }

    public RebatePlanDto getPlanDetailByMercId(RebatePlanDto rebatePlanDto) {
        return rebatePlanService.getPlanDetailByMercId(rebatePlanDto);
    }

    /**
     * Only the template detail list is paged; the other template calls return a plain list or a
     * single object.
     */
    public PagedList<RebateMerchantTemplateDto> getMerchantTemplateDetailList(MerchantTemplateListReqDto merchantTemplateListReqDto) {
        return rebateMerchantTemplateService.getMerchantTemplateDetailList(merchantTemplateListReqDto);
    }

    public List<RebateMerchantTemplateDto> getPlanTemplate() {
        return rebateMerchantTemplateService.getPlanTemplate();
    }

    public RebateMerchantTemplateDto getPlanTemplateById(Integer templateId) {
        return rebateMerchantTemplateService.getPlanTemplateById(templateId);
    }

    /**
     * Handled by the plan service even though it concerns items. The result is a Set, so it holds
     * no duplicates.
     */
    public Set<String> getSelectedItems(ItemListReqDto itemListReqDto) {
        return rebatePlanService.getSelectedItems(itemListReqDto);
    }

    public CommonPagedList<RebatePlanDto> getMerchantPlanList(PlanListReqDto planListReqDto) {
        return rebatePlanService.getMerchantPlanList(planListReqDto);
    }

    public CommonPagedList<RebatePlanDto> getXPOPPlanList(PlanListReqDto planListReqDto) {
        return rebatePlanService.getXPOPPlanList(planListReqDto);
    }

    /**
     * The only call in this class routed to the item service.
     */
    public CommonPagedList<RebateXPOPProductDto> getXPOPProductList(RebateXPOPProductReqDto reqDto) {
        return rebateItemService.getXPOPProductList(reqDto);
    }

    /**
     * Takes a primitive int, so a null template id cannot be sent.
     */
    public CommonBoolResDto isExistPlanByTemplateId(int templateId) {
        return rebatePlanService.isExistPlanByTemplateId(templateId);
    }

    public CommonPagedList<RebatePlanCommodityDto> getCommodityList(PlanCommodityReqDto reqDto) {
        return rebatePlanService.getCommodityList(reqDto);
    }
}
