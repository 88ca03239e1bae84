/*
 * Mutable holder with only public fields and no methods; strings start null, ints 0 and booleans
 * false until a caller assigns them.
 */
package com.cyvalin.deskflex.models;

public class RecuringSetData {
    public String  Recordno,rectype,UserName,MFloor,StartDatetime,EndDatetime,weeklyValue,weeklyName,month,month2,themonth2,day,weekly,weeklydropdrownlistselect,ddlday,daily,monthly,deskCircuit;
    public int BuildingId,SpaceID;
    public boolean modifyrec,dailycheck,cbmonth,rbDay,rbThe;
    public String SpaceName, floorName, buildingName;

}
