/*
 * Declares two reversal entry points: one on service-level request and response types that fails
 * with ServiceException, and one on adapter-level types that fails with AdapterException.
 */
package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.adapter.AdapterException;
import com.sylatix.ppd.common.adapter.AutoReversalAdapterRequest;
import com.sylatix.ppd.common.adapter.AutoReversalAdapterResponse;
import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.request.ReversalTransactionRequest;
import com.sylatix.ppd.common.transactionExecution.response.ReversalTransactionResponse;

/**
 * This interface is responsible for creating reversal transactions and returning responses.
 */
public interface ReversalTransactionServiceAdapter {

    public ReversalTransactionResponse createReversalTransaction(
                    ReversalTransactionRequest reversalTransactionRequest)
                    throws ServiceException;

    /**
     * Failures here stay adapter-level, so converting them into ServiceException is left to the
     * caller.
     */
    AutoReversalAdapterResponse autoReverseTransaction(
                    AutoReversalAdapterRequest adapterRequest) throws AdapterException;

}
