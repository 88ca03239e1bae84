/*
 * Gives a list of vaccine-type items its own name and adds no members.
 */
package com.cyvalin.deskflex.models

class VaccineTypeModel : ArrayList<VaccineTypeModelItem>()
