/*
 * Starts the rebate backend. It builds one pooled MariaDB JdbcTemplate, wires the service
 * implementations on top of it and registers six Dubbo services on the bootstrap. main runs
 * jdbcTemplate, then export, then starts and blocks. Other launchers can call export with their
 * own JdbcTemplate and start the returned bootstrap themselves. Several objects are shared: the
 * rule service feeds the plan service, the plan service also backs merchant settlement, and the
 * item and template services each serve two endpoints.
 */
package cn.com.cyroza.rebate;

import cn.com.cyroza.rebate.dubbo.service.man.IDubboMerchantSettledService;
import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateDetailService;
import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateInviteeFriendService;
import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateInviteeMerchant;
import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateMerchantTemplateService;
import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebatePlanService;
import cn.com.cyroza.rebate.dubbo.service.man.impl.DubboRebateDetailServiceImpl;
import cn.com.cyroza.rebate.dubbo.service.man.impl.DubboRebatePlanServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.MerchantSettledServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebateInviteeFriendServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebateInviteeMerchantServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebateItemServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebateMerchantTemplateServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebateOrderServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebatePlanServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebateRuleServiceImpl;
import cn.com.cyroza.rebate.service.man.impl.RebateUserServiceImpl;
import org.apache.dubbo.config.ServiceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.mariadb.jdbc.MariaDbPoolDataSource;
import org.springframework.jdbc.core.JdbcTemplate;

import java.sql.SQLException;

/**
 * 返利服务提供者: 连接 MariaDB, 以 dubbo 暴露六个远程接口 (设置见 dubbo.properties)
 */
public class RebateProvider {

    public static void main(String[] args) throws SQLException {
        // start() exports every registered service, and await() keeps the main thread blocked so
        // the process stays up while serving.
        export(jdbcTemplate()).start().await();
    }

    /**
     * 按系统属性 rebate.jdbc.url 连接 MariaDB
     */
    public static JdbcTemplate jdbcTemplate() throws SQLException {
        // The URL is set with -Drebate.jdbc.url; when absent, a built-in local default is used. A
        // failure to create the pool surfaces as SQLException from main.
        return new JdbcTemplate(new MariaDbPoolDataSource(
                System.getProperty("rebate.jdbc.url", "jdbc:mariadb://localhost:3306/rebate?user=rebate&password=rebate")));
    }

    /**
     * 建立各服务与 dubbo 门面, 登记到 DubboBootstrap, 由调用方启动
     */
    public static DubboBootstrap export(JdbcTemplate jdbcTemplate) {
        // The rule service is built first because the plan service takes it as a constructor
        // argument.
        RebateRuleServiceImpl rebateRuleService = new RebateRuleServiceImpl(jdbcTemplate);
        RebatePlanServiceImpl rebatePlanService = new RebatePlanServiceImpl(jdbcTemplate, rebateRuleService);
        RebateMerchantTemplateServiceImpl rebateMerchantTemplateService = new RebateMerchantTemplateServiceImpl(jdbcTemplate);
        RebateItemServiceImpl rebateItemService = new RebateItemServiceImpl(jdbcTemplate);
        // getInstance returns the process-wide bootstrap, so calling export twice adds services to
        // the same instance.
        DubboBootstrap bootstrap = DubboBootstrap.getInstance();
        service(bootstrap, IDubboRebatePlanService.class,
                new DubboRebatePlanServiceImpl(rebatePlanService, rebateRuleService, rebateMerchantTemplateService, rebateItemService));
        // The order and user services are created inline and used only by the detail facade. The
        // item service is the same instance the plan facade holds.
        service(bootstrap, IDubboRebateDetailService.class, new DubboRebateDetailServiceImpl(new RebateOrderServiceImpl(jdbcTemplate),
                rebateItemService, new RebateUserServiceImpl(jdbcTemplate)));
        // The template service implementation is exported directly as the interface, with no
        // separate facade.
        service(bootstrap, IDubboRebateMerchantTemplateService.class, rebateMerchantTemplateService);
        service(bootstrap, IDubboRebateInviteeFriendService.class, new RebateInviteeFriendServiceImpl(jdbcTemplate));
        service(bootstrap, IDubboRebateInviteeMerchant.class, new RebateInviteeMerchantServiceImpl(jdbcTemplate));
        service(bootstrap, IDubboMerchantSettledService.class, new MerchantSettledServiceImpl(jdbcTemplate, rebatePlanService));
        return bootstrap;
    }

    /**
     * Wraps one implementation in a ServiceConfig keyed by its interface. The shared type
     * parameter makes the compiler reject an implementation of the wrong type. Registering does
     * not export; that happens when the bootstrap starts.
     */
    private static <T> void service(DubboBootstrap bootstrap, Class<T> type, T implementation) {
        ServiceConfig<T> service = new ServiceConfig<T>();
        service.setInterface(type);
        service.setRef(implementation);
        bootstrap.service(service);
    }
}
