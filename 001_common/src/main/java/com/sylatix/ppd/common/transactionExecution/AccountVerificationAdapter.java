package com.sylatix.ppd.common.transactionExecution;

import com.sylatix.ppd.common.service.exception.ServiceException;
import com.sylatix.ppd.common.transactionExecution.request.AccountVerificationRequest;
import com.sylatix.ppd.common.transactionExecution.response.AccountVerificationResponse;

/**
 * This interface is responsible for account verification.
 */
public interface AccountVerificationAdapter {

    /**
     * @param accountVerificationRequest
     */
    AccountVerificationResponse accountVerificationService(
    		AccountVerificationRequest accountVerificationRequest) throws ServiceException;

}
