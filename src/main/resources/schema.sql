DROP TABLE IF EXISTS rebate_rule, rebate_plan_commodity, rebate_plan, rebate_merchant_template, rebate_estimate,
    rebate_xpop_product, rebate_detail, rebate_invitee_friend, rebate_invitee_merchant, rebate_enter_merchant;

CREATE TABLE rebate_plan (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(128),
    type INT,
    merchant_id BIGINT,
    template_id INT,
    estimate_no VARCHAR(64),
    status INT NOT NULL DEFAULT 0,
    active INT NOT NULL DEFAULT 0
);

CREATE TABLE rebate_rule (
    id INT AUTO_INCREMENT PRIMARY KEY,
    plan_id INT NOT NULL,
    name VARCHAR(128),
    ratio DOUBLE,
    active INT NOT NULL DEFAULT 0,
    FOREIGN KEY (plan_id) REFERENCES rebate_plan (id) ON DELETE CASCADE
);

CREATE TABLE rebate_plan_commodity (
    id INT AUTO_INCREMENT PRIMARY KEY,
    plan_id INT NOT NULL,
    type INT,
    commodity_id VARCHAR(64),
    commodity_name VARCHAR(128),
    FOREIGN KEY (plan_id) REFERENCES rebate_plan (id) ON DELETE CASCADE
);

CREATE TABLE rebate_merchant_template (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(128),
    merchant_id BIGINT,
    ratio DOUBLE,
    status INT NOT NULL DEFAULT 0,
    active INT NOT NULL DEFAULT 0
);

CREATE TABLE rebate_estimate (
    id INT AUTO_INCREMENT PRIMARY KEY,
    estimate_no VARCHAR(64) NOT NULL UNIQUE,
    name VARCHAR(128),
    amount_total BIGINT,
    amount_surplus BIGINT,
    amount_reserve BIGINT,
    amount_surplus_rebate BIGINT,
    description VARCHAR(512),
    valid_start_time DATETIME,
    valid_end_time DATETIME,
    estimate_date VARCHAR(10)
);

CREATE TABLE rebate_xpop_product (
    id INT AUTO_INCREMENT PRIMARY KEY,
    plan_id INT,
    sku_id VARCHAR(64),
    sku_name VARCHAR(256),
    rebate_amount BIGINT
);

CREATE TABLE rebate_detail (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    total_no BIGINT,
    order_no BIGINT,
    sku_id BIGINT,
    sku_name VARCHAR(256),
    buy_num INT,
    goods_type INT,
    top_category VARCHAR(64),
    second_category VARCHAR(64),
    merchant_id BIGINT,
    merchant_name VARCHAR(128),
    shop_url VARCHAR(256),
    rebate_party VARCHAR(64),
    user_id BIGINT,
    buyer_id BIGINT,
    plan_id INT,
    rebate_type INT,
    order_amount BIGINT,
    rebate_amount BIGINT,
    platform_amount BIGINT,
    status INT,
    order_status INT,
    approve_status INT NOT NULL DEFAULT 0,
    create_time DATETIME,
    rebate_time DATETIME
);

CREATE TABLE rebate_invitee_friend (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT,
    friend_id BIGINT,
    merchant_id BIGINT,
    rebate_amount BIGINT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE rebate_invitee_merchant (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT,
    merchant_id BIGINT,
    merchant_name VARCHAR(128),
    rebate_amount BIGINT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE rebate_enter_merchant (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    merchant_id BIGINT,
    merchant_name VARCHAR(128),
    plan_id INT,
    amount BIGINT,
    rebate_amount BIGINT,
    create_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
);
