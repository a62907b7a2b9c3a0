#!/bin/sh
# Installs and starts MariaDB when needed, creates database and user rebate, loads the schema.
set -e
cd "$(dirname "$0")/.."
if ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS rebate CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'rebate'@'localhost' IDENTIFIED BY 'rebate';
GRANT ALL ON rebate.* TO 'rebate'@'localhost';"
mariadb rebate < src/main/resources/schema.sql
