#!/usr/bin/env bash
# Installs MariaDB (Debian's mariadb-server) when it is missing, starts it when
# it is not running, (re)creates database pt with its user pt, and loads the
# schema src/main/sql/pt-schema.sql.
set -euo pipefail
cd "$(dirname "$0")/.."

if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update
    apt-get install -y mariadb-server
fi

if ! mariadb-admin ping >/dev/null 2>&1; then
    service mariadb start
fi

mariadb <<SQL
DROP DATABASE IF EXISTS pt;
CREATE DATABASE pt;
CREATE USER IF NOT EXISTS 'pt'@'localhost' IDENTIFIED BY 'pt';
GRANT ALL PRIVILEGES ON pt.* TO 'pt'@'localhost';
SQL
mariadb pt < src/main/sql/pt-schema.sql
