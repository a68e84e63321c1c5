/*
 * Maps integer role codes to admin or normal user roles.
 */
package com.galvoro.manachat.model

/**
 * 角色类型
 */
enum class RoleType(private val code: Int) {

    /**
     * 管理员
     */
    ADMIN(0),

    /**
     * 普通用户
     */
    NORMAL(1);

    companion object {
        
        /**
         * Since code is private, getType is the only way to convert a role code.
         */
        private val typeMap by lazy { entries.associateBy { it.code } }

        /**
         * Null, or any value other than 0 or 1, returns null.
         */
        fun getType(code: Int?): RoleType? {
            return typeMap[code]
        }
    }
}
