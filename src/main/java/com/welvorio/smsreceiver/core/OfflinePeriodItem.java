/*
 * Carries one offline period row for SQLiteDBHandler: its id, a display description, the dimension
 * it belongs to, a period type number and a status.
 */
package com.welvorio.smsreceiver.core;

public class OfflinePeriodItem {

    private int id;
    private String description;
    /**
     * SQLiteDBHandler lists periods by this value; the tests use 2 and 3.
     */
    private int dimension;
    private int periodtype;
    private int status;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public int getDimension() { return dimension; }
    public void setDimension(int dimension) { this.dimension = dimension; }

    public int getPeriodtype() { return periodtype; }
    public void setPeriodtype(int periodtype) { this.periodtype = periodtype; }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
