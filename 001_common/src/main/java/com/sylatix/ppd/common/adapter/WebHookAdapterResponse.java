/*
 * Carries the result of a webhook adapter call: the status values sc, ep and em with a payment
 * UUID, fpid, tranAgrgtId and partnerId. It has no Jackson annotations, so JSON keys follow bean
 * property names. It has no toString override.
 */
package com.sylatix.ppd.common.adapter;

public class WebHookAdapterResponse {
	private int sc;
	/**
	 * An int here, unlike the String ep of the other adapter responses, so moving values between
	 * them needs a conversion.
	 */
	private int ep;
	private String em;
	private String paymentUUID;
	private String fpid;
	/**
	 * These ids are boxed Longs, so an unset value is null rather than 0.
	 */
	private Long tranAgrgtId;
	private Long partnerId;

	public int getSc() {
		return sc;
	}

	public void setSc(final int sc) {
		this.sc = sc;
	}

	public int getEp() {
		return ep;
	}

	public void setEp(final int ep) {
		this.ep = ep;
	}

	public String getEm() {
		return em;
	}

	public void setEm(final String em) {
		this.em = em;
	}

	public String getPaymentUUID() {
		return paymentUUID;
	}

	public void setPaymentUUID(final String paymentUUID) {
		this.paymentUUID = paymentUUID;
	}

	public String getFpid() {
		return fpid;
	}

	public void setFpid(final String fpid) {
		this.fpid = fpid;
	}

	public Long getTranAgrgtId() {
		return tranAgrgtId;
	}

	public void setTranAgrgtId(final Long tranAgrgtId) {
		this.tranAgrgtId = tranAgrgtId;
	}

	public Long getPartnerId() {
		return partnerId;
	}

	public void setPartnerId(final Long partnerId) {
		this.partnerId = partnerId;
	}	
}
