/*
 * Declares the one method that injects dependencies into a UserVaccinationActivity instance.
 */
package com.cyvalin.deskflex.vaccination;

public interface UserVaccinationActivity_GeneratedInjector {
  void injectUserVaccinationActivity(UserVaccinationActivity userVaccinationActivity);
}
