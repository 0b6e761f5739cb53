/*
 * Carries a chosen country and the country list through a status check, then hands both to
 * HomeFragment.selectCountry together with the id the check produced.
 */
package com.peltetia.blisslive.ui.main;

import com.woome.woodata.entities.response.CountryRe;

import java.util.List;

import manager.StatusChecker;

public final class CountrySelectCallback implements StatusChecker.Callback {
    public final HomeFragment fragment;
    public final CountryRe country;
    public final List countries;

    public CountrySelectCallback(HomeFragment fragment,
                                 CountryRe country, List countries) {
        this.fragment = fragment;
        this.country = country;
        this.countries = countries;
    }

    @Override
    public void onFailed() {
        // A failure does not cancel the selection; it passes 0 as the id, so selectCountry runs on
        // both paths.
        HomeFragment.selectCountry(fragment, 0, country, countries);
    }

    @Override
    public void onResult(int id) {
        HomeFragment.selectCountry(fragment, id, country, countries);
    }
}
