/*
 * Serializable holder of one BusinessType, with Lombok getters, setters, equals, hashCode,
 * toString, and no-argument and all-argument constructors.
 */
package cc.weldedex.common.construct.house.sale;

import cc.weldedex.common.construct.house.sale.money.BusinessType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 备案凭证，持有其业务类型
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RegisterCertificate implements Serializable {
    private BusinessType type;
}
