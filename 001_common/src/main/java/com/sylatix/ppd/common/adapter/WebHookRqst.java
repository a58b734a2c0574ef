/*
 * A mutable value holder for a webhook request, extending AbstractAdapterRequest, that carries
 * many independent values: payment and settlement identifiers, source and destination account
 * details, amounts in minor units, card and network codes, and payload and response text. It
 * contains no logic. Every field has a getter and a setter that read or write it directly, with no
 * validation, conversion or synchronization. Calls can come in any order, and fields that are
 * never set keep their Java defaults: null for String, Long and Date, and 0 for int. Two accessor
 * pairs use names that differ from their field, noted where they appear.
 */
package com.sylatix.ppd.common.adapter;

import java.sql.Date;

/**
 * 
 * Class represents Webhook Request fields
 *
 */
public class WebHookRqst extends AbstractAdapterRequest {

	/**
	 * Identifier and code fields are plain Strings stored exactly as supplied, so a null, an empty
	 * string and a malformed value all pass through unchanged, and any format rule must be
	 * enforced by whoever fills or reads the object.
	 */
	private String notificationUid;
	private String paymentUid;
	private String origPaymentUUID;
	private String paymentState;
	private String reasonCode;
	private String reasonDescription;
	private String fpid;
	private String settlementCycleUid;
	private String settlementCycle;
	/**
	 * The settlement dates are held as text, not as Date, so this class never parses them and two
	 * differently formatted strings for the same day are not treated as equal.
	 */
	private String settlementDate;
	private String fpsSettlementDate;
	private String fpsSettlementCycleId;
	/**
	 * timestamp is also free text; ordering or comparing requests by time requires the caller to
	 * parse it first.
	 */
	private String timestamp;
	private String webHookUrl;
	/**
	 * httpRespCd is a String, not an int, so a numeric check such as 200 versus 404 means parsing
	 * it, and a missing code shows up as null rather than 0.
	 */
	private String pyld;
	private String httpRespCd;
	/**
	 * Numeric identifiers use the Long wrapper, so null can mean "not set" and stay distinct from
	 * a real id of 0; unboxing one into a long while it is still null throws NullPointerException.
	 */
	private Long tranAgrgtId;
	private Long busnPrtnerId;

	private String sourceAccountSortCode;
	private String sourceAccountNumber;
	private String sourceAccountBic;
	private String sourceAccountIban;
	private String sourceAccountName;
	private String destinationAccountSortCode;
	private String destinationAccountAccountNumber;
	private String originatingCountryCode;
	private String destinationAccountBic;
	private String destinationAccountIban;
	private String destinationAccountName;
	private String settlementAmountCurrency;
	/**
	 * Settlement amount in minor units as a primitive int: it cannot be null, so an unset amount
	 * reads as 0, indistinguishable from a real zero amount. For a two-decimal currency, 12.34 is
	 * stored as 1234, and the int ceiling of 2147483647 caps the value at 21474836.47.
	 */
	private int settlementAmountMinorUnits;
	private String instructedAmountCurrency;
	/**
	 * Same representation and limits as the settlement amount: an int that defaults to 0, with the
	 * currency kept separately in instructedAmountCurrency.
	 */
	private int instructedAmountMinorUnits;
	private String paymentTypeCd;
	private String addressUid;
	private String returnCode;
	private String returnDescription;
	private String acctNum;
	/**
	 * Account types, statuses and the two Rtng values are Long wrappers, so each can be null
	 * independently of the others, and comparing two of them with == checks identity rather than
	 * value outside the small cached range.
	 */
	private Long sourceAccountType;
	private Long destinationAccountType;
	private Long status;
	private Long sourceStatus;
	private Long destinationStatus;
	private Long srcAccelPrefRtng;
	private Long destAccelPrefRtng;
    private String paymtPrcssrCd;
	/**
	 * Creation date as a java.sql.Date; the getter and setter hand over this exact instance, so it
	 * is shared rather than copied.
	 */
	private Date crteDt;
	private String reconRptCustmFld1;
    private String paymtTranTypeCd;
    private String tranCurrCd;
    private String rqstRefId;
    private String rcvrFirstNam;
	private String rcvrLastNam;
	private String sendFirstNam;
	private String sendLastNam;
	
	private String tranTypeCd;
    private String cardTypeCd;
    private String rateTypeInd;
    /**
     * Like the other Long fields below, these values are null until set, and nothing here ties
     * dailyLimitCurrAmt to currExpntNum or to dailyLimitCurrNumCdTxt.
     */
    private Long frgnExchngRateFileId;
    private String dailyLimitCurrNumCdTxt;
    private Long dailyLimitCurrAmt;
    private Long currExpntNum;
    /**
     * Switch-style flags such as crossBrdrTranSw, cutOffEstSw and missedNotifSw are Strings, not
     * booleans, so any text, null included, is accepted and read back as is.
     */
    private String crossBrdrTranSw;
    private String tranOrigCntryCd;
    private String issrCntryCd;
    /**
     * Both dates share the java.sql.Date behaviour described for crteDt: they are stored and
     * returned by reference.
     */
    private Date cardExpirDt;
    private Date cutoffDt;
    private String fundSrcCd;
    private String stmtDesc;
    /**
     * amtInUsdNum is a Long wrapper, unlike the int minor-unit amounts, so it can hold values
     * beyond the int range and can also be null.
     */
    private Long amtInUsdNum;
    private Long cardNtwrkBinRndId;
    private String acqIcaTxt;
    private String mcAcqInstId;  
    private Long spnsrBankBusnPrtnrId;
	private Long spnsrBankAcqCrdntlId;
	private String referenceId;
    private String errorPosition;
    private String ntwrkRespCd;
    private String data;
    private String cutOffEstSw;
    private String origNtwrkRespCd;
    private String setlMmDt;
    private String setlServId;
    private String setlUUID;
    private String rsnDescTxt;
    private String missedNotifSw;
    private String userData;
    private String reversalAmountCurrency;
    /**
     * Reversal amount in minor units, again a primitive int that defaults to 0, paired with
     * reversalAmountCurrency.
     */
    private int reversalAmountMinorUnits;
    
    private String transferNotificationType;

    /**
     * Getters return the field itself; for Strings and Longs this exposes nothing mutable, and for
     * the Date fields it is the stored instance.
     */
    public String getNotificationUid() {
        return notificationUid;
    }

    /**
     * Setters assign without checks, so calling one again overwrites the earlier value and passing
     * null clears it.
     */
    public void setNotificationUid(String notificationUid) {
        this.notificationUid = notificationUid;
    }

    

    public String getPaymentUid() {
		return paymentUid;
	}

	public void setPaymentUid(String paymentUid) {
		this.paymentUid = paymentUid;
	}

	public String getOrigPaymentUUID() {
		return origPaymentUUID;
	}

	public void setOrigPaymentUUID(String origPaymentUUID) {
		this.origPaymentUUID = origPaymentUUID;
	}

	public String getPaymentState() {
		return paymentState;
	}

	public void setPaymentState(String paymentState) {
		this.paymentState = paymentState;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public String getReasonDescription() {
		return reasonDescription;
	}

	public void setReasonDescription(String reasonDescription) {
		this.reasonDescription = reasonDescription;
	}

	public String getFpid() {
		return fpid;
	}

	public void setFpid(String fpid) {
		this.fpid = fpid;
	}

	public String getSettlementCycleUid() {
		return settlementCycleUid;
	}

	public void setSettlementCycleUid(String settlementCycleUid) {
		this.settlementCycleUid = settlementCycleUid;
	}

	public String getSettlementCycle() {
		return settlementCycle;
	}

	public void setSettlementCycle(String settlementCycle) {
		this.settlementCycle = settlementCycle;
	}

	public String getSettlementDate() {
		return settlementDate;
	}

	public void setSettlementDate(String settlementDate) {
		this.settlementDate = settlementDate;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getWebHookUrl() {
		return webHookUrl;
	}

	public void setWebHookUrl(String webHookUrl) {
		this.webHookUrl = webHookUrl;
	}

	public String getPyld() {
		return pyld;
	}

	/**
	 * The whole payload text is kept in one field, with no size limit or parsing applied here.
	 */
	public void setPyld(String pyld) {
		this.pyld = pyld;
	}

	public String getHttpRespCd() {
		return httpRespCd;
	}

	/**
	 * Stores the HTTP response code as given, so "200", " 200" and null are all kept distinct.
	 */
	public void setHttpRespCd(String httpRespCd) {
		this.httpRespCd = httpRespCd;
	}

	public Long getTranAgrgtId() {
		return tranAgrgtId;
	}

	public void setTranAgrgtId(Long tranAgrgtId) {
		this.tranAgrgtId = tranAgrgtId;
	}

	public String getSourceAccountSortCode() {
		return sourceAccountSortCode;
	}

	public void setSourceAccountSortCode(String sourceAccountSortCode) {
		this.sourceAccountSortCode = sourceAccountSortCode;
	}

	public String getSourceAccountNumber() {
		return sourceAccountNumber;
	}

	public void setSourceAccountNumber(String sourceAccountNumber) {
		this.sourceAccountNumber = sourceAccountNumber;
	}

	public String getSourceAccountBic() {
		return sourceAccountBic;
	}

	public void setSourceAccountBic(String sourceAccountBic) {
		this.sourceAccountBic = sourceAccountBic;
	}

	public String getSourceAccountName() {
		return sourceAccountName;
	}

	public void setSourceAccountName(String sourceAccountName) {
		this.sourceAccountName = sourceAccountName;
	}

	public String getSourceAccountIban() {
		return sourceAccountIban;
	}

	public void setSourceAccountIban(String sourceAccountIban) {
		this.sourceAccountIban = sourceAccountIban;
	}

	public Long getBusnPrtnerId() {
		return busnPrtnerId;
	}

	public void setBusnPrtnerId(Long busnPrtnerId) {
		this.busnPrtnerId = busnPrtnerId;
	}

	public String getDestinationAccountSortCode() {
		return destinationAccountSortCode;
	}

	public void setDestinationAccountSortCode(String destinationAccountSortCode) {
		this.destinationAccountSortCode = destinationAccountSortCode;
	}

	/**
	 * Paired with setDestinationAccountAccountNumber, which matches the field name
	 * destinationAccountAccountNumber.
	 */
	public String getDestinationAccountAccountNumber() {
		return destinationAccountAccountNumber;
	}

	public void setDestinationAccountAccountNumber(String destinationAccountAccountNumber) {
		this.destinationAccountAccountNumber = destinationAccountAccountNumber;
	}

	public String getDestinationAccountBic() {
		return destinationAccountBic;
	}

	public void setDestinationAccountBic(String destinationAccountBic) {
		this.destinationAccountBic = destinationAccountBic;
	}

	public String getDestinationAccountIban() {
		return destinationAccountIban;
	}

	public void setDestinationAccountIban(String destinationAccountIban) {
		this.destinationAccountIban = destinationAccountIban;
	}

	/**
	 * This getter is named getDestinationAccountAccountName but reads destinationAccountName, the
	 * same field written by setDestinationAccountName, so bean tools that match getters to setters
	 * by name will not link the two.
	 */
	public String getDestinationAccountAccountName() {
		return destinationAccountName;
	}

	/**
	 * Writes the field that getDestinationAccountAccountName returns.
	 */
	public void setDestinationAccountName(String destinationAccountName) {
		this.destinationAccountName = destinationAccountName;
	}

	public String getPaymentTypeCd() {
		return paymentTypeCd;
	}

	public void setPaymentTypeCd(String paymentTypeCd) {
		this.paymentTypeCd = paymentTypeCd;
	}

	public void setSettlementAmountCurrency(String settlementAmountCurrency) {
		this.settlementAmountCurrency = settlementAmountCurrency;
	}

	public String getSettlementAmountCurrency() {
		return settlementAmountCurrency;
	}

	public int getSettlementAmountMinorUnits() {
		return settlementAmountMinorUnits;
	}

	/**
	 * Accepts any int, including negative values; a caller narrowing a long amount must check its
	 * range first, because for example (int) 3000000000L becomes -1294967296.
	 */
	public void setSettlementAmountMinorUnits(int settlementAmountMinorUnits) {
		this.settlementAmountMinorUnits = settlementAmountMinorUnits;
	}

	public String getInstructedAmountCurrency() {
		return instructedAmountCurrency;
	}

	public void setInstructedAmountCurrency(String instructedAmountCurrency) {
		this.instructedAmountCurrency = instructedAmountCurrency;
	}

	public int getInstructedAmountMinorUnits() {
		return instructedAmountMinorUnits;
	}

	/**
	 * Stores the instructed amount unchanged; no consistency with the settlement amount or either
	 * currency is checked.
	 */
	public void setInstructedAmountMinorUnits(int instructedAmountMinorUnits) {
		this.instructedAmountMinorUnits = instructedAmountMinorUnits;
	}

	public String getFpsSettlementDate() {
		return fpsSettlementDate;
	}

	public void setFpsSettlementDate(String fpsSettlementDate) {
		this.fpsSettlementDate = fpsSettlementDate;
	}

	public String getFpsSettlementCycleId() {
		return fpsSettlementCycleId;
	}

	public void setFpsSettlementCycleId(String fpsSettlementCycleId) {
		this.fpsSettlementCycleId = fpsSettlementCycleId;
	}

	public String getAddressUid() {
		return addressUid;
	}

	public void setAddressUid(String addressUid) {
		this.addressUid = addressUid;
	}

	public String getOriginatingCountryCode() {
		return originatingCountryCode;
	}

	public void setOriginatingCountryCode(String originatingCountryCode) {
		this.originatingCountryCode = originatingCountryCode;
	}

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public String getReturnDescription() {
		return returnDescription;
	}

	public void setReturnDescription(String returnDescription) {
		this.returnDescription = returnDescription;
	}

	public Long getSpnsrBankAcqCrdntlId() {
		return spnsrBankAcqCrdntlId;
	}

	public void setSpnsrBankAcqCrdntlId(Long spnsrBankAcqCrdntlId) {
		this.spnsrBankAcqCrdntlId = spnsrBankAcqCrdntlId;
	}
	public String getAcctNum() {
		return acctNum;
	}

	public void setAcctNum(String acctNum) {
		this.acctNum = acctNum;
	}

	public Long getSourceAccountType() {
		return sourceAccountType;
	}

	public void setSourceAccountType(Long sourceAccountType) {
		this.sourceAccountType = sourceAccountType;
	}

	public Long getDestinationAccountType() {
		return destinationAccountType;
	}

	public void setDestinationAccountType(Long destinationAccountType) {
		this.destinationAccountType = destinationAccountType;
	}

	public Long getStatus() {
		return status;
	}

	public void setStatus(Long status) {
		this.status = status;
	}

	public Long getSourceStatus() {
		return sourceStatus;
	}

	public void setSourceStatus(Long sourceStatus) {
		this.sourceStatus = sourceStatus;
	}

	public Long getDestinationStatus() {
		return destinationStatus;
	}

	public void setDestinationStatus(Long destinationStatus) {
		this.destinationStatus = destinationStatus;
	}
	public Long getSrcAccelPrefRtng() {
		return srcAccelPrefRtng;
	}

	public void setSrcAccelPrefRtng(Long srcAccelPrefRtng) {
		this.srcAccelPrefRtng = srcAccelPrefRtng;
	}

	public Long getDestAccelPrefRtng() {
		return destAccelPrefRtng;
	}

	public void setDestAccelPrefRtng(Long destAccelPrefRtng) {
		this.destAccelPrefRtng = destAccelPrefRtng;
	}
	public String getPaymtPrcssrCd() {
	    return paymtPrcssrCd;
	}

	public void setPaymtPrcssrCd(String paymtPrcssrCd) {
	    this.paymtPrcssrCd = paymtPrcssrCd;
	}
  /**
   * Returns the stored java.sql.Date instance, so a caller that changes it with setTime also
   * changes what this object holds.
   */
  public Date getCrteDt() {
    return crteDt;
  }

  /**
   * Keeps a reference to the caller's Date rather than a copy, so later changes the caller makes
   * to that instance show through getCrteDt.
   */
  public void setCrteDt(Date crteDt) {
    this.crteDt = crteDt;
  }

  public String getReconRptCustmFld1() {
    return reconRptCustmFld1;
  }

  public void setReconRptCustmFld1(String reconRptCustmFld1) {
    this.reconRptCustmFld1 = reconRptCustmFld1;
  }

  public String getPaymtTranTypeCd() {
    return paymtTranTypeCd;
  }

  public void setPaymtTranTypeCd(String paymtTranTypeCd) {
    this.paymtTranTypeCd = paymtTranTypeCd;
  }

  public String getTranCurrCd() {
    return tranCurrCd;
  }

  public void setTranCurrCd(String tranCurrCd) {
    this.tranCurrCd = tranCurrCd;
  }

  public String getRqstRefId() {
    return rqstRefId;
  }

  public void setRqstRefId(String rqstRefId) {
    this.rqstRefId = rqstRefId;
  }

  public String getRcvrFirstNam() {
    return rcvrFirstNam;
  }

  public void setRcvrFirstNam(String rcvrFirstNam) {
    this.rcvrFirstNam = rcvrFirstNam;
  }

  public String getSendFirstNam() {
    return sendFirstNam;
  }

  public void setSendFirstNam(String sendFirstNam) {
    this.sendFirstNam = sendFirstNam;
  }

  public String getRcvrLastNam() {
    return rcvrLastNam;
  }

  public void setRcvrLastNam(String rcvrLastNam) {
    this.rcvrLastNam = rcvrLastNam;
  }

  public String getSendLastNam() {
    return sendLastNam;
  }

  public void setSendLastNam(String sendLastNam) {
    this.sendLastNam = sendLastNam;
  }

  public String getTranTypeCd() {
    return tranTypeCd;
  }

  public void setTranTypeCd(String tranTypeCd) {
    this.tranTypeCd = tranTypeCd;
  }

  public String getCardTypeCd() {
    return cardTypeCd;
  }

  public void setCardTypeCd(String cardTypeCd) {
    this.cardTypeCd = cardTypeCd;
  }

  public String getRateTypeInd() {
    return rateTypeInd;
  }

  public void setRateTypeInd(String rateTypeInd) {
    this.rateTypeInd = rateTypeInd;
  }

  public String getDailyLimitCurrNumCdTxt() {
    return dailyLimitCurrNumCdTxt;
  }

  public void setDailyLimitCurrNumCdTxt(String dailyLimitCurrNumCdTxt) {
    this.dailyLimitCurrNumCdTxt = dailyLimitCurrNumCdTxt;
  }

  public Long getFrgnExchngRateFileId() {
    return frgnExchngRateFileId;
  }

  public void setFrgnExchngRateFileId(Long frgnExchngRateFileId) {
    this.frgnExchngRateFileId = frgnExchngRateFileId;
  }

  public Long getCurrExpntNum() {
    return currExpntNum;
  }

  public void setCurrExpntNum(Long currExpntNum) {
    this.currExpntNum = currExpntNum;
  }

  public Long getDailyLimitCurrAmt() {
    return dailyLimitCurrAmt;
  }

  public void setDailyLimitCurrAmt(Long dailyLimitCurrAmt) {
    this.dailyLimitCurrAmt = dailyLimitCurrAmt;
  }

  public String getCrossBrdrTranSw() {
    return crossBrdrTranSw;
  }

  public void setCrossBrdrTranSw(String crossBrdrTranSw) {
    this.crossBrdrTranSw = crossBrdrTranSw;
  }

  public String getIssrCntryCd() {
    return issrCntryCd;
  }

  public void setIssrCntryCd(String issrCntryCd) {
    this.issrCntryCd = issrCntryCd;
  }

  public String getTranOrigCntryCd() {
    return tranOrigCntryCd;
  }

  public void setTranOrigCntryCd(String tranOrigCntryCd) {
    this.tranOrigCntryCd = tranOrigCntryCd;
  }

  /**
   * Returns the same cutoffDt instance passed to setCutoffDt, sharing it in the same way as
   * crteDt.
   */
  public Date getCutoffDt() {
    return cutoffDt;
  }

  public void setCutoffDt(Date cutoffDt) {
    this.cutoffDt = cutoffDt;
  }

  /**
   * Same reference-sharing behaviour as getCrteDt, here for cardExpirDt.
   */
  public Date getCardExpirDt() {
    return cardExpirDt;
  }

  public void setCardExpirDt(Date cardExpirDt) {
    this.cardExpirDt = cardExpirDt;
  }

  public String getFundSrcCd() {
    return fundSrcCd;
  }

  public void setFundSrcCd(String fundSrcCd) {
    this.fundSrcCd = fundSrcCd;
  }

  public String getStmtDesc() {
    return stmtDesc;
  }

  public void setStmtDesc(String stmtDesc) {
    this.stmtDesc = stmtDesc;
  }

  public Long getAmtInUsdNum() {
    return amtInUsdNum;
  }

  public void setAmtInUsdNum(Long amtInUsdNum) {
    this.amtInUsdNum = amtInUsdNum;
  }

  public Long getCardNtwrkBinRndId() {
    return cardNtwrkBinRndId;
  }

  public void setCardNtwrkBinRndId(Long cardNtwrkBinRndId) {
    this.cardNtwrkBinRndId = cardNtwrkBinRndId;
  }

  public String getAcqIcaTxt() {
    return acqIcaTxt;
  }

  public void setAcqIcaTxt(String acqIcaTxt) {
    this.acqIcaTxt = acqIcaTxt;
  }

  public String getMcAcqInstId() {
    return mcAcqInstId;
  }

  public void setMcAcqInstId(String mcAcqInstId) {
    this.mcAcqInstId = mcAcqInstId;
  }

  public Long getSpnsrBankBusnPrtnrId() {
    return spnsrBankBusnPrtnrId;
  }

  public void setSpnsrBankBusnPrtnrId(Long spnsrBankBusnPrtnrId) {
    this.spnsrBankBusnPrtnrId = spnsrBankBusnPrtnrId;
  }

  /**
   * The accessor is spelled Referenceid, with a lowercase i, while the field is referenceId, so
   * name-based bean mapping exposes the property as referenceid.
   */
  public String getReferenceid() {
	return referenceId;
  }

  /**
   * Writes referenceId; the parameter name differs only in case from the field.
   */
  public void setReferenceid(String referenceid) {
	this.referenceId = referenceid;
  }

  public String getMissedNotifSw() {
	return missedNotifSw;
  }

  public void setMissedNotifSw(String missedNotifSw) {
	this.missedNotifSw = missedNotifSw;
  }

  public String getRsnDescTxt() {
	return rsnDescTxt;
  }

  public void setRsnDescTxt(String rsnDescTxt) {
	this.rsnDescTxt = rsnDescTxt;
  }

  public String getSetlServId() {
	return setlServId;
  }

  public void setSetlServId(String setlServId) {
	this.setlServId = setlServId;
  }

  public String getSetlUUID() {
	return setlUUID;
  }

  public void setSetlUUID(String setlUUID) {
	this.setlUUID = setlUUID;
  }

  public String getSetlMmDt() {
	return setlMmDt;
  }

  public void setSetlMmDt(String setlMmDt) {
	this.setlMmDt = setlMmDt;
  }

  public String getOrigNtwrkRespCd() {
	return origNtwrkRespCd;
  }

  public void setOrigNtwrkRespCd(String origNtwrkRespCd) {
	this.origNtwrkRespCd = origNtwrkRespCd;
  }

  public String getCutOffEstSw() {
	return cutOffEstSw;
  }

  public void setCutOffEstSw(String cutOffEstSw) {
	this.cutOffEstSw = cutOffEstSw;
  }

  /**
   * data is a separate free-text field from pyld and userData; this class never copies one into
   * another.
   */
  public String getData() {
	return data;
  }

  public void setData(String data) {
	this.data = data;
  }

  public String getNtwrkRespCd() {
	return ntwrkRespCd;
  }

  public void setNtwrkRespCd(String ntwrkRespCd) {
	this.ntwrkRespCd = ntwrkRespCd;
  }

  public String getErrorPosition() {
	return errorPosition;
  }

  public void setErrorPosition(String errorPosition) {
	this.errorPosition = errorPosition;
  }

/**
 * userData is stored and returned unchanged, with null allowed.
 */
public String getUserData() {
	return userData;
}

public void setUserData(String userData) {
	this.userData = userData;
}

/**
 * The reversal currency is kept apart from reversalAmountMinorUnits, so setting one never changes
 * or checks the other.
 */
public String getReversalAmountCurrency() {
	return reversalAmountCurrency;
}

public void setReversalAmountCurrency(String reversalAmountCurrency) {
	this.reversalAmountCurrency = reversalAmountCurrency;
}

/**
 * Returns 0 when no reversal amount has been set, the same as an explicit zero.
 */
public int getReversalAmountMinorUnits() {
	return reversalAmountMinorUnits;
}

/**
 * Any int is accepted, including negatives and 0; it is subject to the same int limits as the
 * settlement amount.
 */
public void setReversalAmountMinorUnits(int reversalAmountMinorUnits) {
	this.reversalAmountMinorUnits = reversalAmountMinorUnits;
}

/**
 * Returns null until setTransferNotificationType has been called.
 */
public String getTransferNotificationType() {
	return transferNotificationType;
}

/**
 * Stores the type text as supplied; no set of allowed values is enforced here.
 */
public void setTransferNotificationType(String transferNotificationType) {
	this.transferNotificationType = transferNotificationType;
}

  
}
