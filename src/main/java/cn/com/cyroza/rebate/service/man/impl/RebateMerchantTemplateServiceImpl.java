/*
 * Manages settlement rebate templates in rebate_merchant_template through review and activation.
 * approveTemplate changes status only on rows still at 0, and activeOrInactiveTemplate changes
 * active only once status is 1. Writes report success by affected row count through result.
 * getPlanTemplate returns templates that are both approved and active. The paged lists filter by
 * name and merchant, and the detail list also requires status 1.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateMerchantTemplateService;
import cn.com.cyroza.rebate.model.CommonBoolResDto;
import cn.com.cyroza.rebate.model.plan.MerchantTemplateListReqDto;
import cn.com.cyroza.rebate.model.plan.MerchantTemplateReqDto;
import cn.com.cyroza.rebate.model.plan.RebateMerchantTemplateDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.IRebateMerchantTemplateService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

import java.util.List;

/**
 * 入驻平台返利模板
 */
public class RebateMerchantTemplateServiceImpl extends BaseServiceImpl implements IRebateMerchantTemplateService, IDubboRebateMerchantTemplateService {

    /**
     * One mapper shared by every template query in this class.
     */
    private static final RowMapper<RebateMerchantTemplateDto> TEMPLATE = BeanPropertyRowMapper.newInstance(RebateMerchantTemplateDto.class);

    public RebateMerchantTemplateServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate);
    }

    public CommonBoolResDto addTemplate(RebateMerchantTemplateDto rebateMerchantTemplateDto) {
        // Status and active are not written here, so a new template's values for them come from
        // the database.
        return result(jdbcTemplate.update("insert into rebate_merchant_template (name, merchant_id, ratio) values (?, ?, ?)",
                rebateMerchantTemplateDto.getName(), rebateMerchantTemplateDto.getMerchantId(), rebateMerchantTemplateDto.getRatio()) > 0, "模板新增失败");
    }

    public CommonBoolResDto delTemplate(RebateMerchantTemplateDto rebateMerchantTemplateDto) {
        // Deletes whatever the status or active flag; zero affected rows means the id was not
        // found.
        return result(jdbcTemplate.update("delete from rebate_merchant_template where id = ?", rebateMerchantTemplateDto.getId()) > 0, "模板不存在");
    }

    public CommonBoolResDto updateTemplate(RebateMerchantTemplateDto rebateMerchantTemplateDto) {
        // status and active are left untouched, so an edited approved template stays approved and
        // keeps its active flag.
        return result(jdbcTemplate.update("update rebate_merchant_template set name = ?, merchant_id = ?, ratio = ? where id = ?",
                rebateMerchantTemplateDto.getName(), rebateMerchantTemplateDto.getMerchantId(), rebateMerchantTemplateDto.getRatio(),
                rebateMerchantTemplateDto.getId()) > 0, "模板不存在");
    }

    public RebateMerchantTemplateDto getTemplateDetail(RebateMerchantTemplateDto rebateMerchantTemplateDto) {
        return getPlanTemplateById(rebateMerchantTemplateDto.getId());
    }

    public RebateMerchantTemplateDto getPlanTemplateById(Integer templateId) {
        List<RebateMerchantTemplateDto> templates = jdbcTemplate.query("select * from rebate_merchant_template where id = ?", TEMPLATE, templateId);
        // Querying for a list turns a missing id into null instead of the exception that
        // queryForObject throws when no row comes back.
        return templates.isEmpty() ? null : templates.get(0);
    }

    public CommonBoolResDto activeOrInactiveTemplate(MerchantTemplateReqDto merchantTemplateReqDto) {
        // The request's status value is written into active. Rows whose status is not 1 are left
        // alone and produce the failure message.
        return result(jdbcTemplate.update("update rebate_merchant_template set active = ? where id = ? and status = 1",
                merchantTemplateReqDto.getStatus(), merchantTemplateReqDto.getId()) > 0, "模板不存在或未审核通过");
    }

    public CommonBoolResDto approveTemplate(MerchantTemplateReqDto merchantTemplateReqDto) {
        // The status = 0 guard makes review one-shot; a second call for the same id updates
        // nothing and fails.
        return result(jdbcTemplate.update("update rebate_merchant_template set status = ? where id = ? and status = 0",
                merchantTemplateReqDto.getStatus(), merchantTemplateReqDto.getId()) > 0, "模板不存在或已审核");
    }

    public CommonPagedList<RebateMerchantTemplateDto> getTemplateList(MerchantTemplateListReqDto merchantTemplateListReqDto) {
        return templates(merchantTemplateListReqDto, null);
    }

    public CommonPagedList<RebateMerchantTemplateDto> getMerchantTemplateDetailList(MerchantTemplateListReqDto merchantTemplateListReqDto) {
        // Passing 1 limits the list to approved templates; getTemplateList passes null, so it
        // shows every status.
        return templates(merchantTemplateListReqDto, 1);
    }

    private CommonPagedList<RebateMerchantTemplateDto> templates(MerchantTemplateListReqDto req, Integer status) {
        return page(req, TEMPLATE, "select * from rebate_merchant_template", " order by id desc",
                "name like ?", contains(req.getName()), "merchant_id = ?", req.getMerchantId(), "status = ?", status);
    }

    public List<RebateMerchantTemplateDto> getPlanTemplate() {
        return jdbcTemplate.query("select * from rebate_merchant_template where status = 1 and active = 1 order by id", TEMPLATE);
    }
}
