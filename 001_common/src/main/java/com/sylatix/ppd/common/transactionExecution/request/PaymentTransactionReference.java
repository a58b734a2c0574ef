/*
 * Payment reference type that declares no members of its own, only inheriting
 * BaseTransactionReference.
 */
package com.sylatix.ppd.common.transactionExecution.request;

public class PaymentTransactionReference extends BaseTransactionReference {
}
